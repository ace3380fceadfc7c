/*
 * Builds the help block: an uppercased title, then two FaqRow entries, chat and questions, each
 * wiring its own callback. FaqRow is the shared row layout, so styling changes there apply to
 * both.
 */
package com.vallaren.adidas.kz.presentation.views.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset

/**
 * The help block: start a chat with the shop, or read the questions and answers.
 */
@Composable
fun Faq(
    modifier: Modifier = Modifier,
    onCommunication: () -> Unit,
    onFaq: () -> Unit
) {
    Column(modifier = modifier) {
        // Plain Text with FaqConstants' font and size in black, unlike the rows, which use
        // TextBoldView and TextRegularView.
        Text(
            text = stringResource(R.string.pdp_faq_title).uppercase(),
            fontFamily = FaqConstants.fontTitle,
            fontSize = FaqConstants.fontTitleSize,
            color = ColorAssets.adiBlack
        )
        // The chat row: tapping anywhere on it calls onCommunication.
        FaqRow(
            icon = FaqConstants.menuChat,
            title = stringResource(R.string.pdp_faq_start_chat),
            hint = stringResource(R.string.pdp_faq_text_us_hint),
            onClick = onCommunication
        )
        // The questions row: tapping anywhere on it calls onFaq.
        FaqRow(
            icon = FaqConstants.question,
            title = stringResource(R.string.pdp_faq_help),
            hint = stringResource(R.string.pdp_faq_qa_hint),
            onClick = onFaq
        )
    }
}

/**
 * An icon, a title and a hint under it; the whole row is the button.
 */
@Composable
fun FaqRow(icon: ImageAsset, title: String, hint: String?, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area takes taps, and it keeps the default
    // ripple, unlike the delivery rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = FaqConstants.verticalRowPadding),
        horizontalArrangement = Arrangement.spacedBy(FaqConstants.spaceRowPadding),
        verticalAlignment = Alignment.Top
    ) {
        // The row is top-aligned, so the icon lines up with the title rather than centring on the
        // title and hint.
        ImageAssetView(imageAsset = icon)
        Column {
            TextBoldView(text = title)
            // A null hint leaves only the title; both rows in Faq pass one, capped at
            // FaqConstants.lineLimit lines.
            hint?.let {
                TextRegularView(
                    modifier = Modifier.padding(top = FaqConstants.topPaddingTextHints),
                    text = it,
                    fontSize = FaqConstants.sizeTextHints,
                    maxLines = FaqConstants.lineLimit
                )
            }
        }
    }
}
