/*
 * Builds a full-screen sign-in chooser inside a Compose dialog: a title bar with a close icon, two
 * sign-in options (email and phone), an underlined link to continue without registering, and a
 * policy text block at the bottom. The dialog has no state of its own; every user action is handed
 * back to the caller through lambdas. Picking email or phone calls onClose first and then that
 * option's handler. The skip link calls only onClickSkipLogin. Policy links pass their title and
 * file name straight to onOpenWebView.
 */
package com.vallaren.adidas.kz.presentation.views.loginDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarBase
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.views.loginDialog.components.LoginTypeView
import com.vallaren.adidas.kz.presentation.views.loginDialog.components.PolicyTextViewConstants
import com.vallaren.adidas.kz.presentation.views.loginDialog.components.PolicyTextView

/**
 * Every callback except onOpenWebView defaults to an empty lambda, so the caller wires up only the
 * actions it needs. Back presses and outside taps reach onClose through the dialog's dismiss
 * request, the same way the close icon does.
 */
@Composable
fun LoginDialog(
    modifier: Modifier = Modifier,
    onClickEmailLogin: () -> Unit = {},
    onClickPhoneLogin: () -> Unit = {},
    onClickSkipLogin: () -> Unit = {},
    onOpenWebView: (fileTitle: String, fileName: String) -> Unit,
    onClose: () -> Unit = {}
) {
    // usePlatformDefaultWidth = false removes the platform's default dialog width, so the Scaffold
    // below can fill the whole screen.
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(LoginDialogConstants.background),
            topBar = {
                AdiTopBarBase(
                    onClose = false
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LoginDialogConstants.toolbarPaddingHorizontalTitleBar),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title is the only weighted child in the row, so it takes all the
                        // width the icon leaves and pushes the close icon to the end.
                        TextBoldView(
                            modifier = Modifier.weight(LoginDialogConstants.titleWeight),
                            text = stringResource(R.string.login_signin).uppercase(),
                            fontSize = LoginDialogConstants.titleSize
                        )
                        // The close icon reacts to taps without a ripple, since indication is
                        // null. Tapping it calls onClose.
                        ImageAssetView(
                            modifier = Modifier
                                .width(LoginDialogConstants.crossSize)
                                .clickable(
                                    interactionSource = remember {
                                        // The interaction source is remembered so that one
                                        // instance survives recompositions instead of being
                                        // created on each one.
                                        MutableInteractionSource()
                                    },
                                    indication = null,
                                    onClick = { onClose() }
                                ),
                            imageAsset = LoginDialogConstants.titleIcon
                        )
                    }
                }
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(top = innerPadding.calculateTopPadding())
                        .fillMaxHeight()
                        .background(LoginDialogConstants.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top padding on the divider sets the gap between the title bar and the
                    // list of options.
                    AdiDivider(modifier = Modifier.padding(top = LoginDialogConstants.paddingContentTop))
                    // onClose runs before onClickEmailLogin, so the caller's close handling always
                    // happens before the email flow starts.
                    LoginTypeView(
                        modifier = Modifier,
                        text = stringResource(R.string.signin_email),
                        imageAsset = LoginDialogConstants.email,
                        onClick = {
                            onClose()
                            onClickEmailLogin()
                        }
                    )
                    // This option uses the same close-then-handle order as the email option, but
                    // calls onClickPhoneLogin.
                    LoginTypeView(
                        modifier = Modifier,
                        text = stringResource(R.string.signin_phone_number),
                        imageAsset = LoginDialogConstants.mobile,
                        onClick = {
                            onClose()
                            onClickPhoneLogin()
                        }
                    )

                    // The skip link is drawn as annotated text so that taps can be matched to a
                    // tagged range.
                    val text = stringResource(R.string.continue_without_registration)
                    val annotatedText = buildAnnotatedString {
                        // One "data" annotation covers the whole appended string. Its value is
                        // never read; only its presence at the tapped offset matters.
                        pushStringAnnotation(
                            tag = "data",
                            annotation = ""
                        )
                        // The link takes its colour, size and font from the policy text constants
                        // and adds an underline. Combining a one-item list gives just Underline.
                        withStyle(
                            style = SpanStyle(
                                color = PolicyTextViewConstants.textColor,
                                fontSize = PolicyTextViewConstants.textSize,
                                fontFamily = PolicyTextViewConstants.textFont,
                                textDecoration = TextDecoration.combine(
                                    listOf(
                                        TextDecoration.Underline,
                                    )
                                )
                            )
                        ) {
                            append(text)
                        }
                        // pop() closes the annotation opened above, so its range ends exactly
                        // where the appended text ends.
                        pop()
                    }
                    // onClick receives the character offset of the tap. Passing that offset as
                    // both start and end returns the annotations whose range contains it. Because
                    // the "data" range spans the whole string, a tap at offset 5 of a 20-character
                    // text falls inside 0 to 20 and matches. A tap that hits no character matches
                    // nothing.
                    ClickableText(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 50.dp),
                        text = annotatedText,
                        onClick = { offset ->
                            annotatedText.getStringAnnotations(
                                tag = "data",
                                start = offset,
                                end = offset
                            )
                                .firstOrNull()?.let {
                                    // Unlike the two sign-in options, skipping does not call
                                    // onClose here.
                                    onClickSkipLogin()
                                }
                        }
                    )

                    // The weight gives this box the vertical space left below the options, plus
                    // bottom and horizontal padding.
                    Box(
                        modifier = modifier
                            .fillMaxWidth()
                            .weight(LoginDialogConstants.policyWeight)
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = LoginDialogConstants.padding16
                            )
                            .padding(horizontal = LoginDialogConstants.blockPaddingHorizontal),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This child's own BottomCenter alignment overrides the box's TopStart, so
                        // the policy text sits at the bottom of the leftover space.
                        PolicyTextView(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            onClickLink = { fileTitle, fileName ->
                                onOpenWebView(fileTitle, fileName)
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Renders the dialog with a no-op web view callback; every other callback keeps its empty default.
 */
@Composable
fun LoginDialogPreview() {
    LoginDialog(
        onOpenWebView = { _, _ -> }
    )
}
