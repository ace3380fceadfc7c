package com.vallaren.adidas.kz.data.models.storeFinder

/**
 * A store. id is a String (it travels in the store detail route). distance is in km from the
 * point asked about, userDistance from the user's own position when that was sent.
 */
data class StoreLocationModel(
    val id: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val userDistance: Double?,
    val openingHours: List<StoreOpeningHoursModel>?
)
