/*
 * Builds a modal confirmation dialog in Compose: an optional bold title, an optional description,
 * and a row of two equal-width buttons. Layout values such as paddings, colours, font sizes and
 * heights come from BasicConfirmDialogConstants. The caller owns visibility: the dialog stays on
 * screen while this composable is in composition, and onClose and onAction only report what the
 * user did. A preview renders it with the title hidden.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Caller-supplied text wins over annotatedText, and if both are null no description is drawn. The
 * default button labels are read with stringResource, so they follow the current resource
 * configuration each time the defaults are used.
 */
@Composable
fun BasicConfirmDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    actionButtonText: String = stringResource(R.string.error_dialog_button_remove),
    closeButtonText: String = stringResource(R.string.error_dialog_button_ok),
    onAction: () -> Unit,
    onClose: () -> Unit,
    isHiddenTitle: Boolean = false
) {
    // A back press or a tap outside calls onClose, the same callback as the close button, so
    // dismissing and cancelling look identical to the caller. Neither this nor the buttons removes
    // the dialog by itself; the caller has to stop composing it.
    Dialog(
        onDismissRequest = onClose
    ) {
        // The caller's modifier only gets the background added here, so width, padding and shape
        // of the whole dialog come from whatever the caller passes.
        Column(
            modifier = modifier.background(BasicConfirmDialogConstants.backgroundDialog),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When isHiddenTitle is false the title view is always composed, even if title is
            // null.
            if (isHiddenTitle.not()) {
                TextBoldView(
                    modifier = Modifier
                        .padding(
                            top = BasicConfirmDialogConstants.paddingTopTitle
                        )
                        .padding(
                            start = BasicConfirmDialogConstants.paddingLeadingTitle
                        )
                        .padding(
                            end = BasicConfirmDialogConstants.paddingTrailingTitle
                        ),
                    text = title,
                    fontSize = BasicConfirmDialogConstants.fontSizeTitle,
                    color = BasicConfirmDialogConstants.colorTextTitle,
                )
            }

            // The plain text branch runs first, so passing both text and annotatedText shows only
            // text. The three separate padding calls add up to the same insets as one combined
            // call. adiDividerModifier comes before the paddings, so it sees the outer bounds,
            // padding included.
            if (text != null) {
                TextRegularView(
                    modifier = Modifier
                        .adiDividerModifier()
                        // Without a title the description takes over the title's top spacing
                        .padding(
                            top = if (isHiddenTitle.not()) {
                                BasicConfirmDialogConstants.paddingTopDescription
                            } else {
                                BasicConfirmDialogConstants.paddingTopTitle
                            }
                        )
                        .padding(
                            bottom = BasicConfirmDialogConstants.paddingBottomDescription
                        )
                        .padding(
                            start = BasicConfirmDialogConstants.paddingLeadingDescription
                        )
                        .padding(
                            end = BasicConfirmDialogConstants.paddingTrailingDescription
                        ),
                    text = text,
                    fontSize = BasicConfirmDialogConstants.fontSizeDescription,
                    color = BasicConfirmDialogConstants.colorTextDescription,
                    maxLines = BasicConfirmDialogConstants.textMaxLine,
                )
            } else if (annotatedText != null) {
                // This branch mirrors the plain text branch with the same paddings, colour, size
                // and line limit. It also sets a line height through TextStyle, which the plain
                // text view here is not given.
                Text(
                    text = annotatedText,
                    modifier = Modifier
                        .adiDividerModifier()
                        .padding(
                            top = if (isHiddenTitle.not()) {
                                BasicConfirmDialogConstants.paddingTopDescription
                            } else {
                                BasicConfirmDialogConstants.paddingTopTitle
                            }
                        )
                        .padding(
                            bottom = BasicConfirmDialogConstants.paddingBottomDescription
                        )
                        .padding(
                            start = BasicConfirmDialogConstants.paddingLeadingDescription
                        )
                        .padding(
                            end = BasicConfirmDialogConstants.paddingTrailingDescription
                        ),
                    color = BasicConfirmDialogConstants.colorTextDescription,
                    fontSize = BasicConfirmDialogConstants.fontSizeDescription,
                    maxLines = BasicConfirmDialogConstants.textMaxLine,
                    style = TextStyle(
                        lineHeight = BasicConfirmDialogConstants.defaultLineHeight
                    )
                )
            }


            // Both buttons use the same weight, so each takes half of the row's width whatever
            // that constant's value is. Close sits at the start and the action at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A zero percent corner shape gives square corners. Setting the disabled colour
                // equal to the normal one keeps the look unchanged if the button is ever disabled.
                // Zero content padding leaves the label's own start padding as the only inset.
                Button(
                    onClick = { onClose() },
                    modifier = Modifier
                        .weight(BasicConfirmDialogConstants.buttonWeight)
                        .height(BasicConfirmDialogConstants.heightCloseButton),
                    shape = RoundedCornerShape(0),
                    colors =
                    ButtonDefaults.buttonColors(
                        containerColor = BasicConfirmDialogConstants.backgroundCloseButton,
                        disabledContainerColor = BasicConfirmDialogConstants.backgroundCloseButton
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                ) {
                    // uppercase() in Kotlin does not depend on the device locale, so the label is
                    // upper-cased the same way everywhere.
                    TextBoldView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = BasicConfirmDialogConstants.paddingLeadingTextClose
                            ),
                        text = closeButtonText.uppercase(),
                        fontSize = BasicConfirmDialogConstants.fontSizeClose,
                        color = BasicConfirmDialogConstants.colorTextCloseButton
                    )
                }

                // This button reuses the close button's height, label padding and font size, so
                // the two differ only in background colour, text colour, label and callback.
                Button(
                    onClick = { onAction() },
                    modifier = Modifier
                        .weight(BasicConfirmDialogConstants.buttonWeight)
                        .height(BasicConfirmDialogConstants.heightCloseButton),
                    shape = RoundedCornerShape(0),
                    colors =
                    ButtonDefaults.buttonColors(
                        containerColor = BasicConfirmDialogConstants.backgroundActionButton,
                        disabledContainerColor = BasicConfirmDialogConstants.backgroundActionButton
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                ) {
                    TextBoldView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = BasicConfirmDialogConstants.paddingLeadingTextClose
                            ),
                        text = actionButtonText.uppercase(),
                        fontSize = BasicConfirmDialogConstants.fontSizeClose,
                        color = BasicConfirmDialogConstants.colorTextActionButton
                    )
                }
            }
        }
    }
}

/**
 * The title is passed but isHiddenTitle is true, so the preview shows the case where the
 * description takes the title's top padding and no title is drawn.
 */
@Composable
@Preview(showBackground = true)
fun BasicConfirmDialogPreview() {
    BasicConfirmDialog(
        modifier = Modifier,
        title = "Товар розпродано",
        text = "На жаль, цей товар більше недоступний онлайн.",
        onAction = {},
        onClose = {},
        isHiddenTitle = true
    )
}
