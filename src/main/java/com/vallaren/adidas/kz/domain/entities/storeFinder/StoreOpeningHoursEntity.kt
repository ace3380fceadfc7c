package com.vallaren.adidas.kz.domain.entities.storeFinder

/**
 * One day of a store's week, e.g. day "Mon" with hours "10:00-22:00".
 */
data class StoreOpeningHoursEntity(
    val day: String? = null,
    val hours: String? = null
)
