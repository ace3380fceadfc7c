/*
 * Draws a tappable city row from a CityItemEntity and hands the entity back to onSelect when it is
 * tapped.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * One city row: the full title and, under it, the region.
 */
@Composable
fun DeliveryCityItemView(
    modifier: Modifier = Modifier,
    item: CityItemEntity,
    onSelect: (CityItemEntity) -> Unit = {},
) {
    // Kept across recompositions and passed with a null indication, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before padding, so the padded area is part of the tap target as well.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { onSelect(item) }
            .padding(
                horizontal = DeliveryCityViewConstants.paddingHorizontalItem,
                vertical = DeliveryCityViewConstants.paddingVerticalItem
            )
    ) {
        TextRegularView(text = item.fullTitle, fontSize = DeliveryCityViewConstants.textSize14)
        // The region line is skipped for both null and empty strings, so a city without a region
        // takes a single line.
        if (!item.fullRegion.isNullOrEmpty()) {
            TextRegularView(
                text = item.fullRegion,
                fontSize = DeliveryCityViewConstants.textSize14,
                color = DeliveryCityViewConstants.colorRegion
            )
        }
    }
}
