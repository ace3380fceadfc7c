/*
 * Turns warehouses whose coordinates parse as numbers into map items and appends them to the given
 * list; a null warehouse list adds nothing.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.android.gms.maps.model.LatLng
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity

/**
 * Заполняет список элементов карты данными о складах
 */
internal fun fillMapItems(
    allWarehouses: State<List<WarehouseItemEntity>?>,
    items: SnapshotStateList<MapItem>
) {
    val warehouses = allWarehouses.value

    if (warehouses != null) {
        warehouses.forEach { warehouse ->
            val latitude = warehouse.coordinates?.latitude?.toDoubleOrNull()
            val longitude = warehouse.coordinates?.longitude?.toDoubleOrNull()

            if (latitude != null && longitude != null) {
                val position = LatLng(latitude, longitude)
                // Entries are appended, so anything already in the list is kept.
                items.add(MapItem(position, warehouse))
            }
        }
    }
}
