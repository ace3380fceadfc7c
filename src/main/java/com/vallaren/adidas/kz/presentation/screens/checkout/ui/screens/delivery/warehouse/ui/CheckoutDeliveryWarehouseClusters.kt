/*
 * Shows the warehouse items as map clusters and turns each value given to the clustering callback
 * into a stored warehouse, followed by the back action.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.maps.android.compose.CameraPositionState
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.CheckoutDeliveryWarehousesMapViewModel

@Composable
internal fun CheckoutDeliveryWarehouseClusters(
    items: SnapshotStateList<MapItem>,
    cameraPosition: CameraPositionState,
    viewModel: CheckoutDeliveryWarehousesMapViewModel,
    onBack: () -> Unit
) {
    CustomRendererClustering(
        items = items,
        cameraPosition = cameraPosition
    ) {
        // setWarehouse runs before onBack, so the choice is already recorded when the back action
        // executes.
        viewModel.setWarehouse(it)
        onBack()
    }
}
