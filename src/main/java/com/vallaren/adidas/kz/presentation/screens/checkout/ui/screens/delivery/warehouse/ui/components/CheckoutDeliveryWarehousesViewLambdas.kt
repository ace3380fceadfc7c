/*
 * Defines two parameterless composable lambdas, each drawing a single image asset, for use
 * wherever a composable slot is expected.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCityViewConstants

/**
 * The search image comes from DeliveryCityViewConstants, so it changes along with that view.
 */
internal val warehousesSearchIcon : @Composable () -> Unit = {
    ImageAssetView(
        modifier = Modifier,
        imageAsset = DeliveryCityViewConstants.searchIcon,
    )
}

internal val warehousesMapIcon : @Composable () -> Unit = {
    ImageAssetView(
        modifier = Modifier,
        imageAsset = CheckoutDeliveryWarehousesViewConstants.mapImage,
    )
}
