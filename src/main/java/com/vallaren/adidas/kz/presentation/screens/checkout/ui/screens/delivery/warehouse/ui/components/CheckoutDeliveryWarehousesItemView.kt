/*
 * Renders one warehouse as a tappable row that shows its title and passes the same warehouse
 * entity back through onClick when tapped. All spacing, text size and line-limit values come from
 * CheckoutDeliveryWarehousesItemViewConstants, so visual changes belong there rather than here.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Отображает единичный склад.
 *
 * @param modifier Modifier
 * @param warehouse склад
 * @param onClick обработчик клика по складу.
 */
@Composable
fun CheckoutDeliveryWarehousesItemView(
    modifier: Modifier = Modifier,
    warehouse: WarehouseItemEntity,
    onClick: (WarehouseItemEntity) -> Unit = {},
) {
    // The source is remembered so one instance survives recomposition, and it is paired with a
    // null indication below, so a tap shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable is applied before both padding calls, so the whole padded area (defaultPadding24
    // horizontally, defaultPadding12 vertically) accepts taps, not only the text bounds.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onClick(warehouse)
                },
            )
            .padding(
                horizontal = CheckoutDeliveryWarehousesItemViewConstants.paddingHorizontal,
            )
            .padding(
                vertical = CheckoutDeliveryWarehousesItemViewConstants.paddingVertical,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // maxLines is defaultLineLimit, which is Int.MAX_VALUE, so no practical line cap is set
        // for long warehouse titles.
        TextRegularView(
            text = warehouse.title,
            fontSize = CheckoutDeliveryWarehousesItemViewConstants.textSize14,
            maxLines = CheckoutDeliveryWarehousesItemViewConstants.defaultLineLimit,
        )
    }
}
