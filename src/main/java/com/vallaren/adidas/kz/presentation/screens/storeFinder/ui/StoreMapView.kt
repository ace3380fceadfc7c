package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity

/**
 * Stores as markers on a map centred on the first of them (or on center when given). A tap on a
 * marker's info window selects that store.
 */
@Composable
fun StoreMapView(
    modifier: Modifier = Modifier,
    stores: List<StoreLocationEntity>,
    center: LatLng? = null,
    zoom: Float = StoreDetailScreenConstants.defaultZoom,
    onSelectStore: (StoreLocationEntity) -> Unit = {}
) {
    val located = stores.filter { it.latitude != null && it.longitude != null }
    val start = center ?: located.firstOrNull()?.let { LatLng(it.latitude!!, it.longitude!!) } ?: return
    // The initializer runs once, so the camera stays where the user moves it.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(start, zoom)
    }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState
    ) {
        located.forEach { store ->
            Marker(
                state = MarkerState(position = LatLng(store.latitude!!, store.longitude!!)),
                title = store.name,
                snippet = store.address,
                onInfoWindowClick = { onSelectStore(store) }
            )
        }
    }
}
