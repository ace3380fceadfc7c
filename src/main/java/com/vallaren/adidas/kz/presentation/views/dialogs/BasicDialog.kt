/*
 * Lays out a dialog column from BasicConfirmDialogConstants: an optional bold title, the
 * description and one button. The dialog stays shown until the caller stops composing it, so
 * onDismiss is where the caller must do that.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * A message with one button. The button, a back press and a tap outside all call onDismiss; a
 * null title leaves the title line out.
 */
@Composable
fun BasicDialog(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    buttonText: String = stringResource(R.string.error_dialog_button_ok),
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        // Only the background is set; the dialog's width follows the platform default, since no
        // DialogProperties are passed.
        Column(modifier = modifier.background(BasicConfirmDialogConstants.backgroundDialog)) {
            if (title != null) {
                // The title gets top, start and end padding but no bottom padding; the gap below
                // it comes from the description's top padding.
                TextBoldView(
                    modifier = Modifier.padding(
                        top = BasicConfirmDialogConstants.paddingTopTitle,
                        start = BasicConfirmDialogConstants.paddingLeadingTitle,
                        end = BasicConfirmDialogConstants.paddingTrailingTitle
                    ),
                    text = title,
                    fontSize = BasicConfirmDialogConstants.fontSizeTitle,
                    color = BasicConfirmDialogConstants.colorTextTitle
                )
            }
            // Without a title, the description takes the title's top padding, so the text keeps
            // the same gap from the dialog's top edge.
            TextRegularView(
                modifier = Modifier.padding(
                    top = if (title != null) BasicConfirmDialogConstants.paddingTopDescription
                    else BasicConfirmDialogConstants.paddingTopTitle,
                    bottom = BasicConfirmDialogConstants.paddingBottomDescription,
                    start = BasicConfirmDialogConstants.paddingLeadingDescription,
                    end = BasicConfirmDialogConstants.paddingTrailingDescription
                ),
                text = description,
                fontSize = BasicConfirmDialogConstants.fontSizeDescription,
                color = BasicConfirmDialogConstants.colorTextDescription
            )
            // The label is uppercased here, so buttonText, whether the default or passed in, can
            // be given in normal case.
            AdiButtonView(title = buttonText.uppercase(), onClick = onDismiss)
        }
    }
}

/**
 * Previews the titled layout with sample strings and a no-op dismiss.
 */
@Composable
@Preview(showBackground = true)
fun BasicDialogPreview() {
    BasicDialog(title = "Check your mail", description = "We sent you a link.", onDismiss = {})
}
