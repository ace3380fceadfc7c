package com.vallaren.adidas.kz.domain.entities.storeFinder

/**
 * A store. distance is in km from the point asked about, userDistance from the user's own
 * position when it was known.
 */
data class StoreLocationEntity(
    val id: String? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val phone: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null,
    val userDistance: Double? = null,
    val openingHours: List<StoreOpeningHoursEntity>? = null
)
