package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.CheckoutDeliveryWarehousesMapViewModel

/**
 * Top bar of the map screen: the title with the close icon that calls onBack.
 */
@Composable
internal fun TopBarContent(
    modifier: Modifier,
    onBack: () -> Unit
) {
    CheckoutDeliveryWarehouseTitle(modifier = modifier, onBack = onBack)
}

/**
 * The map with the warehouses as clustered markers. A warehouse picked on the map is stored in the
 * checkout and onBack is called.
 */
@Composable
internal fun WarehousesContent(
    list: List<WarehouseItemEntity>?,
    model: CheckoutDeliveryWarehousesMapViewModel,
    onBack: () -> Unit
) {
    val allWarehouses = rememberUpdatedState(list)
    val items = remember { mutableStateListOf<MapItem>() }
    val cameraPosition = createCameraPositionState(items)

    // Once per loaded list; a null list adds nothing.
    LaunchedEffect(list) {
        fillMapItems(allWarehouses, items)
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPosition
    ) {
        CheckoutDeliveryWarehouseClusters(
            items = items,
            cameraPosition = cameraPosition,
            viewModel = model,
            onBack = onBack
        )
    }
}

/**
 * Moves the camera so that every item of the cluster is in view.
 */
internal suspend fun animateToCluster(
    cameraPosition: CameraPositionState,
    cluster: Cluster<MapItem>
) {
    val bounds = LatLngBounds.builder().apply {
        cluster.items.forEach { include(it.position) }
    }.build()
    cameraPosition.animate(
        CameraUpdateFactory.newLatLngBounds(bounds, CheckoutDeliveryWarehousesMapScreenConstants.clusterBoundsPadding)
    )
}
