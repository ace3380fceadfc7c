/*
 * Holds a warehouse's latitude and longitude as nullable strings, not numbers.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

data class WarehouseCoordinateEntity(
    val latitude: String?,
    val longitude: String?
)
