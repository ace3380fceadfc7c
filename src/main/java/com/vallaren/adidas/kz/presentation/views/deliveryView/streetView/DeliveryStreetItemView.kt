/*
 * Draws a tappable street row and passes its StreetItemEntity to selectStreet on tap, with no
 * ripple.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * One street row: its type and title.
 */
@Composable
fun DeliveryStreetItemView(
    modifier: Modifier = Modifier,
    item: StreetItemEntity,
    selectStreet: (StreetItemEntity) -> Unit = {},
) {
    // Remembered so the same source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding is applied after clickable, so the padded edges also take taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { selectStreet(item) }
            .padding(
                horizontal = DeliveryStreetViewConstants.paddingHorizontalItem,
                vertical = DeliveryStreetViewConstants.paddingVerticalItem
            )
    ) {
        // Null parts are dropped before joining: type "st" and title "Main" give "st Main", and a
        // null type gives "Main" alone. An empty, non-null type still leaves a leading space.
        TextRegularView(
            text = listOfNotNull(item.type, item.title).joinToString(" "),
            fontSize = DeliveryStreetViewConstants.textSize14
        )
    }
}
