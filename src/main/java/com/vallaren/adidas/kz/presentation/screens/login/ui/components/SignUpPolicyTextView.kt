/*
 * Builds the sign-up consent sentence as a single styled annotated string and renders it with
 * ClickableText. The sentence holds three plain text pieces and two underlined links, and each
 * link is wrapped in a string annotation tagged "data" or "policy" whose value is a URL. When the
 * text is tapped, the tapped character offset is checked against both tags. A hit calls
 * onClickLink with that link's label and URL, so the caller decides how a link opens.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.R

@Composable
fun SignUpPolicyTextView(modifier: Modifier = Modifier, onClickLink: (name: String, url: String) -> Unit) {
    // The context is read once here because the URL getters need it both while the string is built
    // and later inside the click lambda.
    val context = LocalContext.current
    // The link labels are kept in locals because each is used twice: appended as visible text and
    // passed back through onClickLink.
    val policyTextLinkText1 = stringResource(id = R.string.login_policy_text_link_1)
    val policyTextLinkText2 = stringResource(id = R.string.login_policy_text_link_2)

    val annotatedString = buildAnnotatedString {

        withStyle(style = SpanStyle(SignUpPolicyTextViewConstants.textColor, SignUpPolicyTextViewConstants.textSize, fontFamily = SignUpPolicyTextViewConstants.textFont)) {
            append(stringResource(id = R.string.login_policy_text_1))
            append(" ")
        }

        pushStringAnnotation(
            tag = "data",
            annotation = SignUpPolicyTextViewConstants.getAdidasUniverseURL(context)
        )
        withStyle(
            style = SpanStyle(
                SignUpPolicyTextViewConstants.textColor,
                SignUpPolicyTextViewConstants.textSize,
                fontFamily = SignUpPolicyTextViewConstants.textFont,
                textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline)),
            )
        ) {
            append(policyTextLinkText1)
        }
        // Closes the "data" annotation. Without this pop, the annotation range would also cover
        // all text appended after it, so taps there would count as the first link.
        pop()

        withStyle(style = SpanStyle(SignUpPolicyTextViewConstants.textColor, SignUpPolicyTextViewConstants.textSize, fontFamily = SignUpPolicyTextViewConstants.textFont)) {
            append(" ")
            append(stringResource(id = R.string.login_policy_text_2))
            append(" ")
        }

        pushStringAnnotation(
            tag = "policy",
            annotation = SignUpPolicyTextViewConstants.getPrivacyPolicyURL(context)
        )
        withStyle(
            style = SpanStyle(
                SignUpPolicyTextViewConstants.textColor,
                SignUpPolicyTextViewConstants.textSize,
                fontFamily = SignUpPolicyTextViewConstants.textFont,
                textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline))
            )
        ) {
            append(policyTextLinkText2)
        }
        // Closes the "policy" annotation so the trailing sentence text after the second link does
        // not fall inside it.
        pop()

        withStyle(style = SpanStyle(SignUpPolicyTextViewConstants.textColor, SignUpPolicyTextViewConstants.textSize, fontFamily = SignUpPolicyTextViewConstants.textFont)) {
            append(" ")
            append(stringResource(id = R.string.login_policy_text_3))
            append(" ")
        }
    }

    // getStringAnnotations with start and end both equal to the offset returns only the
    // annotations covering that one character. A tap on plain text matches neither tag and does
    // nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier.padding(bottom = SignUpPolicyTextViewConstants.bottomPadding),
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "data", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // The URL getter is called again here instead of reading the matched
                    // annotation's item.
                    onClickLink(policyTextLinkText1, SignUpPolicyTextViewConstants.getAdidasUniverseURL(context))
                }

            annotatedString.getStringAnnotations(tag = "policy", start = offset, end = offset)
                .firstOrNull()?.let {
                    onClickLink(policyTextLinkText2, SignUpPolicyTextViewConstants.getPrivacyPolicyURL(context))
                }
        }
    )
}


/**
 * The preview passes a no-op callback, so taps on either link do nothing there.
 */
@Preview(showBackground = true)
@Composable
fun SignUpPolicyTextViewPreview() {
    SignUpPolicyTextView(onClickLink = { _, _ -> })
}
