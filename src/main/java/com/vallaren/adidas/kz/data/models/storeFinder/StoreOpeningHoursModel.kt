package com.vallaren.adidas.kz.data.models.storeFinder

/**
 * One day of a store's week, e.g. day "Mon" with hours "10:00-22:00".
 */
data class StoreOpeningHoursModel(
    val day: String?,
    val hours: String?
)
