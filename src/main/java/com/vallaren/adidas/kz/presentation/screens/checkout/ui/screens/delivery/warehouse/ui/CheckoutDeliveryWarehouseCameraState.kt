/*
 * Builds the map camera state at the default zoom, centred on the first map item or, if the list
 * is empty, on the screen's default coordinates.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Создает и возвращает состояние камеры карты
 */
@Composable
internal fun createCameraPositionState(
    items: SnapshotStateList<MapItem>
): CameraPositionState {
    // The initializer runs only when the state is first created, so items added to the list later
    // do not move the camera.
    return rememberCameraPositionState {
        val firstItem = items.firstOrNull()
        val defaultLocation = CheckoutDeliveryWarehousesMapScreenConstants
            .defaultCoordinates

        position = CameraPosition.fromLatLngZoom(
            firstItem?.itemPosition ?: defaultLocation,
            CheckoutDeliveryWarehousesMapScreenConstants.defaultZoom
        )
    }
}
