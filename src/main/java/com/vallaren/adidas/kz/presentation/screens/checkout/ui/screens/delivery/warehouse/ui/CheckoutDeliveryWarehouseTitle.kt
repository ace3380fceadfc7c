/*
 * Lays out the map screen header as a full-width row with an uppercased title and a fixed-width
 * icon that calls onBack when tapped; the caller's modifier styles only the title.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView

@Composable
internal fun CheckoutDeliveryWarehouseTitle(
    modifier: Modifier,
    onBack: () -> Unit
) {
    // The row builds its own Modifier instead of using the parameter, so any modifier passed in
    // reaches the text and not the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal =
                    CheckoutDeliveryWarehousesMapScreenConstants.titleHorizontalPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kotlin's uppercase() does not depend on locale, so the title's casing is the same in
        // every device language.
        val title = stringResource(R.string.checkout_warehouse_map_view_title)
            .uppercase()
        // weight gives the text all the width the fixed-size icon leaves, and maxLines limits how
        // far a long title can wrap.
        Text(
            text = title,
            modifier = modifier.padding(
                horizontal =
                    CheckoutDeliveryWarehousesMapScreenConstants
                        .paddingHorizontal
            )
                .weight(
                    CheckoutDeliveryWarehousesMapScreenConstants.titleWeight
                ),
            fontFamily = CheckoutDeliveryWarehousesMapScreenConstants.fontTitle,
            fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeFont,
            maxLines = CheckoutDeliveryWarehousesMapScreenConstants.maxLines
        )
        // Tapping this icon is how the header calls onBack.
        ImageAssetView(
            modifier = Modifier.width(
                CheckoutDeliveryWarehousesMapScreenConstants.crossSize
            ).clickable { onBack() },
            imageAsset = CheckoutDeliveryWarehousesMapScreenConstants.titleIcon
        )
    }
}
