/*
 * Builds one annotated sentence in which two underlined labels carry their URLs as string
 * annotations tagged "data" and "policy", and shows it as clickable text. On a tap, the character
 * offset is looked up against both tags, and a match passes that link's label and URL to
 * onClickLink, so the caller decides what to do with the link. Styles and URLs are read from
 * SignInPolicyTextViewConstants.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.R

@Composable
fun SignInPolicyTextView(modifier: Modifier = Modifier, onClickLink: (String, String) -> Unit) {
    val context = LocalContext.current
    val dataLabel = stringResource(R.string.signin_policy_text_link_1)
    val dataHref = SignInPolicyTextViewConstants.getPrivacyDataURL(context)
    val policyLabel = stringResource(R.string.signin_policy_text_link_2)
    val policyHref = SignInPolicyTextViewConstants.getPrivacyPolicyURL(context)

    val annotatedLinkString: AnnotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(
            color = SignInPolicyTextViewConstants.textColor,
            fontSize = SignInPolicyTextViewConstants.textSize,
            fontFamily = SignInPolicyTextViewConstants.textFont,
        )
        ) {
            append(stringResource(R.string.signin_policy_text_1))
            append(" ")
        }
        // The annotation range opened here is closed by pop() right after dataLabel, so it spans
        // only the label. Without the pop it would stretch to the end of the text, and taps on the
        // later plain text would also match "data".
        pushStringAnnotation(tag = "data", annotation = dataHref)
        withStyle(style = SpanStyle(
            color = SignInPolicyTextViewConstants.textColor,
            fontSize = SignInPolicyTextViewConstants.textSize,
            fontFamily = SignInPolicyTextViewConstants.textFont,
            textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline))
        )
        ) {
            append(dataLabel)
        }
        pop()
        withStyle(style = SpanStyle(
            color = SignInPolicyTextViewConstants.textColor,
            fontSize = SignInPolicyTextViewConstants.textSize,
            fontFamily = SignInPolicyTextViewConstants.textFont,
        )
        ) {
            // The spaces sit in unannotated spans, so they are not clickable. For example, if
            // signin_policy_text_1 is 10 characters, the "data" range starts at offset 11, and a
            // tap at offset 10 matches nothing.
            append(" ")
            append(stringResource(R.string.signin_policy_text_2))
            append(" ")
        }
        // This is opened only after the previous annotation is popped, so the "data" and "policy"
        // ranges never overlap.
        pushStringAnnotation(tag = "policy", annotation = policyHref)
        withStyle(style = SpanStyle(
            color = SignInPolicyTextViewConstants.textColor,
            fontSize = SignInPolicyTextViewConstants.textSize,
            fontFamily = SignInPolicyTextViewConstants.textFont,
            textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline))
        )
        ) {
            append(policyLabel)
        }
        pop()
        withStyle(style = SpanStyle(
            color = SignInPolicyTextViewConstants.textColor,
            fontSize = SignInPolicyTextViewConstants.textSize,
            fontFamily = SignInPolicyTextViewConstants.textFont,
        )
        ) {
            append(" ")
            append(stringResource(R.string.signin_policy_text_3))
            append(" ")
        }
    }

    ClickableText(
        text = annotatedLinkString,
        onClick = { offset ->
            annotatedLinkString.getStringAnnotations(tag = "data", start = offset, end = offset)
                .firstOrNull()?.let {
                        // The label and URL captured above are passed on, not the annotation item.
                        // The annotation's value is the same dataHref.
                        onClickLink(dataLabel, dataHref)
                    }
            annotatedLinkString.getStringAnnotations(tag = "policy", start = offset, end = offset)
                .firstOrNull()?.let {
                        onClickLink(policyLabel, policyHref)
                    }
        },
        modifier = modifier.padding(bottom = SignInPolicyTextViewConstants.bottomPadding)
    )
}

@Preview(
    showBackground = true
)
@Composable
fun SignInPolicyTextViewPreview() {
    // The preview passes a no-op callback, so taps in the preview do nothing.
    SignInPolicyTextView(
        onClickLink = {_, _ -> }
    )
}
