/*
 * Lays out a checkout row as a weighted text column followed by a chevron. The enabled flag
 * switches three things together: the row's opacity, the hint colour and the chevron asset.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * A checkout section that has nothing chosen yet: its title, a hint and a chevron. A disabled
 * section is drawn at half opacity with the plain chevron.
 */
@Composable
fun NotSelectedOrderInfoView(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    enabled: Boolean = true,
) {
    // Alpha comes before padding, so the fade covers the padded area too; an enabled row is drawn
    // at full opacity.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else NotSelectedOrderInfoViewConstants.opacityDisable)
            .padding(
                horizontal = NotSelectedOrderInfoViewConstants.paddingHorizontal,
                vertical = NotSelectedOrderInfoViewConstants.paddingVertical
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the texts all the width the chevron leaves, which keeps the chevron at
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The title is uppercased and capped at lineLimit lines.
            TextBoldView(
                text = title.uppercase(),
                color = NotSelectedOrderInfoViewConstants.adiBlack,
                maxLines = NotSelectedOrderInfoViewConstants.lineLimit
            )
            // The hint is blue while enabled and uses textColor while disabled.
            TextRegularView(
                text = hint,
                color = if (enabled) NotSelectedOrderInfoViewConstants.adiMainBlue else NotSelectedOrderInfoViewConstants.textColor,
            )
        }
        ImageAssetView(
            imageAsset = if (enabled) NotSelectedOrderInfoViewConstants.arrowRightEnabled else NotSelectedOrderInfoViewConstants.arrowRightDisabled
        )
    }
}
