/*
 * Draws a tappable delivery type row that hands the DeliveryTypeItemEntity to onItemClick,
 * borrowing the city list's padding, text size and grey.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCityViewConstants

/**
 * One delivery type row: its title and, under it, the description and cost when present.
 */
@Composable
fun DeliveryTypeItemView(
    modifier: Modifier = Modifier,
    delivery: DeliveryTypeItemEntity,
    onItemClick: (DeliveryTypeItemEntity) -> Unit = {},
) {
    // Remembered across recompositions and used with a null indication, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable sits before padding, so the padded edges take taps too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { onItemClick(delivery) }
            .padding(
                horizontal = DeliveryCityViewConstants.paddingHorizontalItem,
                vertical = DeliveryCityViewConstants.paddingVerticalItem
            )
    ) {
        TextRegularView(text = delivery.title, fontSize = DeliveryCityViewConstants.textSize14)
        // Description comes first, then cost, each in grey and each only when non-null and
        // non-empty; with a null description and a cost of "500", one grey line shows "500".
        listOfNotNull(delivery.description, delivery.costOfDelivery).filter { it.isNotEmpty() }.forEach {
            TextRegularView(
                text = it,
                fontSize = DeliveryCityViewConstants.textSize14,
                color = DeliveryCityViewConstants.colorRegion
            )
        }
    }
}
