/*
 * Uses the same row layout and constants as the not-selected view but has no disabled state. Its
 * column lists the title, then each non-empty value as a bold or regular line.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * A checkout section with its choice filled in: the title, then one line per pair (first = bold),
 * skipping empty values, and a chevron.
 */
@Composable
fun SelectedOrderInfoView(
    modifier: Modifier = Modifier,
    title: String,
    map: List<Pair<Boolean, String?>>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = NotSelectedOrderInfoViewConstants.paddingHorizontal,
                vertical = NotSelectedOrderInfoViewConstants.paddingVertical
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 leaves the chevron only the width it needs at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            TextBoldView(
                text = title.uppercase(),
                color = NotSelectedOrderInfoViewConstants.adiBlack,
                maxLines = NotSelectedOrderInfoViewConstants.lineLimit
            )
            // Pairs whose text is null or empty are dropped and the rest keep their order. For
            // example, (true, "A1"), (false, null), (false, "info") gives bold A1, then regular
            // info.
            map.filter { !it.second.isNullOrEmpty() }.forEach { (bold, line) ->
                if (bold) {
                    TextBoldView(text = line, color = NotSelectedOrderInfoViewConstants.adiBlack)
                } else {
                    TextRegularView(text = line, color = NotSelectedOrderInfoViewConstants.textColor)
                }
            }
        }
        // The chevron is always the enabled asset, since this view has no disabled mode.
        ImageAssetView(imageAsset = NotSelectedOrderInfoViewConstants.arrowRightEnabled)
    }
}
