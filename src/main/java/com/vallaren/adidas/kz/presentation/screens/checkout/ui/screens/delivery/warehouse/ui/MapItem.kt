/*
 * Adapts a warehouse to the map clustering library: the position is the stored coordinates, and
 * the title and snippet are its title and address.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity

/**
 * A warehouse as a map cluster item at its parsed coordinates.
 */
data class MapItem(
    val itemPosition: LatLng,
    val warehouse: WarehouseItemEntity
) : ClusterItem {

    override fun getPosition(): LatLng = itemPosition

    override fun getTitle(): String? = warehouse.title

    override fun getSnippet(): String? = warehouse.address

    /**
     * Null leaves marker stacking to the library default.
     */
    override fun getZIndex(): Float? = null
}
