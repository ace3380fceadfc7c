package com.vallaren.adidas.kz.presentation.views.adiformview.ui

/**
 * Values a screen hands to its form besides the fields: id goes with the fetch and the saves, the
 * others are sent in the fetch body under the matching field names. A null value is left out.
 */
data class AdiFormAdditionalParams(
    val id: Int? = null,
    val token: String? = null,
    val phoneNumber: String? = null,
    val cityMapId: String? = null,
    val cityRefId: String? = null,
    val cityTitle: String? = null,
    val cityRegion: String? = null,
    val cityType: String? = null,
    val deliveryTypeId: String? = null,
    val deliveryTitle: String? = null,
    val deliveryType: String? = null,
    val warehouseId: String? = null,
    val warehouseTitle: String? = null,
    val streetId: String? = null,
    val streetTitle: String? = null
)
