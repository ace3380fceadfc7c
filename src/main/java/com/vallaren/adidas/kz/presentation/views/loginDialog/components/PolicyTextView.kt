/*
 * Builds one paragraph of login policy text in which two phrases are underlined and tagged with
 * URLs, then shows it as clickable text. Plain spans and tagged, underlined link spans are
 * appended in a fixed order. On a tap, the character offset is checked against the "data" and
 * "policy" tags, and the matching link text and URL are passed to onClickLink. Taps outside both
 * tagged ranges do nothing.
 */
package com.vallaren.adidas.kz.presentation.views.loginDialog.components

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
import com.vallaren.adidas.kz.R

/**
 * Text that explains policy terms
 *
 * @param onClickLink called with the clicked link text and its url
 */
@Composable
internal fun PolicyTextView(
    modifier: Modifier = Modifier,
    onClickLink: (String, String) -> Unit
) {
    val context = LocalContext.current
    // The link texts are read here, not inside the builder only, because the onClick lambda is not
    // composable and cannot call stringResource itself.
    val policyTextLinkText1 = stringResource(R.string.login_policy_text_link_1)
    val policyTextLinkText2 = stringResource(R.string.login_policy_text_link_2)

    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = PolicyTextViewConstants.textColor,
                fontSize = PolicyTextViewConstants.textSize,
                fontFamily = PolicyTextViewConstants.textFont
            )
        ) {
            append(stringResource(R.string.login_policy_text_1))
            append(" ")
        }
        // The "data" tag covers everything appended until the pop below, which is just the first
        // link text.
        pushStringAnnotation(
            tag = "data",
            annotation = PolicyTextViewConstants.getPrivacyDataURL(context)
        )
        withStyle(
            style = SpanStyle(
                color = PolicyTextViewConstants.textColor,
                fontSize = PolicyTextViewConstants.textSize,
                fontFamily = PolicyTextViewConstants.textFont,
                textDecoration = TextDecoration.combine(
                    listOf(TextDecoration.Underline)
                )
            )
        ) {
            append(policyTextLinkText1)
        }
        // Without this pop, the plain text that follows would also count as part of the "data"
        // link.
        pop()
        withStyle(
            style = SpanStyle(
                color = PolicyTextViewConstants.textColor,
                fontSize = PolicyTextViewConstants.textSize,
                fontFamily = PolicyTextViewConstants.textFont
            )
        ) {
            append(" ")
            append(stringResource(R.string.login_policy_text_2))
            append(" ")
        }
        pushStringAnnotation(
            tag = "policy",
            annotation = PolicyTextViewConstants.getPrivacyPolicyURL(context)
        )
        withStyle(
            style = SpanStyle(
                color = PolicyTextViewConstants.textColor,
                fontSize = PolicyTextViewConstants.textSize,
                fontFamily = PolicyTextViewConstants.textFont,
                textDecoration = TextDecoration.combine(
                    listOf(TextDecoration.Underline)
                )
            )
        ) {
            append(policyTextLinkText2)
        }
        // Closes the "policy" range so the trailing sentence is not tappable.
        pop()
        withStyle(
            style = SpanStyle(
                color = PolicyTextViewConstants.textColor,
                fontSize = PolicyTextViewConstants.textSize,
                fontFamily = PolicyTextViewConstants.textFont
            )
        ) {
            append(" ")
            append(stringResource(R.string.login_policy_text_3))
            append(" ")
        }
    }
    // The offset is a character index, and a start-and-end of offset returns only the tags that
    // cover that character. For example, if login_policy_text_1 is 10 characters, it plus the
    // space fill offsets 0 to 10, so a tap at 11 hits "data". The two ranges never overlap, so at
    // most one callback fires per tap.
    ClickableText(
        text = text,
        modifier = modifier.padding(
            bottom =  PolicyTextViewConstants.bottomPadding
        ),
        onClick = { offset ->
            text.getStringAnnotations("data", offset, offset).firstOrNull()
                ?.let {
                    // The tag's stored URL is not read; the URL is fetched again from the context.
                    onClickLink(policyTextLinkText1, PolicyTextViewConstants.getPrivacyDataURL(context))
                }
            text.getStringAnnotations("policy", offset, offset).firstOrNull()
                ?.let {
                    onClickLink(policyTextLinkText2, PolicyTextViewConstants.getPrivacyPolicyURL(context))
                }
        })
}
