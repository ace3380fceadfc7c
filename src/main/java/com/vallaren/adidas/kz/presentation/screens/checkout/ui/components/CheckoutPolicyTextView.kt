/*
 * Draws the checkout consent sentence with two tappable links, privacy policy and terms of sale.
 * It builds one AnnotatedString from string resources and wraps each link's text in a string
 * annotation tagged "policy" or "terms", whose value is a URL from
 * CheckoutPolicyTextViewConstants. ClickableText reports the tapped character offset, onClick
 * looks up annotations at that offset, and on a hit it passes a localized page title and the URL
 * to onWebviewClick, so the caller decides how to open the page.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components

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

@Composable
fun CheckoutPolicyTextView(
    modifier: Modifier = Modifier,
    onWebviewClick: (title: String, url: String) -> Unit
) {
    // A one-item list that is combined below into the underline marking both link spans; adding
    // entries here changes the decoration of both links.
    val hyperLinkTextDecoration = mutableListOf(
        TextDecoration.Underline
    )
    val context = LocalContext.current
    // stringResource can only be read during composition, which is why the titles inside onClick
    // come from context.resources instead.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = CheckoutPolicyTextViewConstants.textColor,
                fontSize = CheckoutPolicyTextViewConstants.textSize,
                fontFamily = CheckoutPolicyTextViewConstants.textFont
            )
        ) {
            append(stringResource(R.string.checkout_policy_text))
            // The trailing space separates the lead-in sentence from the first link.
            append(" ")
        }
        // The annotation covers only what is appended before the matching pop, so a tap counts as
        // a policy tap only on the underlined link text and not on the spaces around it.
        pushStringAnnotation(
            tag = "policy",
            annotation = CheckoutPolicyTextViewConstants.getPrivacyPolicyURL(context)
        )
        withStyle(
            style = SpanStyle(
                color = CheckoutPolicyTextViewConstants.textColor,
                fontSize = CheckoutPolicyTextViewConstants.textSize,
                fontFamily = CheckoutPolicyTextViewConstants.textFont,
                textDecoration = TextDecoration.combine(hyperLinkTextDecoration)
            )
        ) {
            append(stringResource(R.string.checkout_policy_privacy_policy))
        }
        // Closes the policy annotation; without it the range would run on over the following text
        // and the terms link, and a tap on terms would also match "policy".
        pop()
        withStyle(
            style = SpanStyle(
                color = CheckoutPolicyTextViewConstants.textColor,
                fontSize = CheckoutPolicyTextViewConstants.textSize,
                fontFamily = CheckoutPolicyTextViewConstants.textFont
            )
        ) {
            append(" ")
            append(stringResource(R.string.checkout_policy_and))
            append(" ")
        }
        pushStringAnnotation(
            tag = "terms",
            annotation = CheckoutPolicyTextViewConstants.getTermsOfSaleURL(context)
        )
        withStyle(
            style = SpanStyle(
                color = CheckoutPolicyTextViewConstants.textColor,
                fontSize = CheckoutPolicyTextViewConstants.textSize,
                fontFamily = CheckoutPolicyTextViewConstants.textFont,
                textDecoration = TextDecoration.combine(hyperLinkTextDecoration)
            )
        ) {
            append(stringResource(R.string.checkout_policy_terms_of_sale))
        }
        // Closes the terms annotation, so its range ends exactly at the end of the link text.
        pop()
    }
    // The tap offset is passed as both start and end, so the query returns only annotations whose
    // range contains that offset. The two link ranges do not overlap, so at most one callback
    // fires per tap, and a tap on plain text matches neither and does nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier.padding(
            bottom = CheckoutPolicyTextViewConstants.bottomPadding
        ),
        onClick = {
            annotatedString.getStringAnnotations(
                tag = "policy",
                start = it,
                end = it
            ).firstOrNull()?.apply {
                // The page title comes from a different resource than the link label, so the two
                // texts can differ.
                val fullTitle = context.resources.getString(R.string.faq_policy_privacy_policy)
                onWebviewClick.invoke(
                    fullTitle,
                    CheckoutPolicyTextViewConstants.getPrivacyPolicyURL(context)
                )
            }
            annotatedString.getStringAnnotations(
                tag = "terms",
                start = it,
                end = it
            ).firstOrNull()?.apply {
                val fullTitle = context.resources.getString(R.string.faq_policy_terms_of_sale)
                onWebviewClick.invoke(
                    fullTitle,
                    CheckoutPolicyTextViewConstants.getTermsOfSaleURL(context)
                )
            }
        }
    )
}
