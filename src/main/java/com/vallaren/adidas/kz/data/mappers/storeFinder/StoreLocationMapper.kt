/*
 * Converts one store from the data model into the domain entity. Every scalar field is copied as
 * it is, and the opening hours are rebuilt as day and hours entities.
 */
package com.vallaren.adidas.kz.data.mappers.storeFinder

import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationModel
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreOpeningHoursEntity
import javax.inject.Inject

/**
 * Has no dependencies and keeps no state between calls; StoreLocationsListMapper calls it once per
 * store.
 */
class StoreLocationMapper @Inject constructor() {
    /**
     * Null in gives null out; null days of the opening hours are dropped.
     */
    fun toEntity(content: StoreLocationModel?): StoreLocationEntity? {
        // Only openingHours is rebuilt. A null list stays null rather than becoming empty, and an
        // empty list stays empty.
        return content?.let {
            StoreLocationEntity(
                id = it.id,
                name = it.name,
                address = it.address,
                city = it.city,
                phone = it.phone,
                latitude = it.latitude,
                longitude = it.longitude,
                distance = it.distance,
                userDistance = it.userDistance,
                openingHours = it.openingHours?.mapNotNull { day ->
                    day?.let { StoreOpeningHoursEntity(day = day.day, hours = day.hours) }
                }
            )
        }
    }
}
