/*
 * Maps a warehouse's latitude and longitude from model to entity unchanged, with no range check or
 * conversion. A null model gives null, and WarehouseItemMapper passes that on as null coordinates.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.models.delivery.WarehouseCoordinateModel
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseCoordinateEntity
import javax.inject.Inject

class WarehouseCoordinateMapper @Inject constructor(

) {

    fun toEntity(content: WarehouseCoordinateModel?): WarehouseCoordinateEntity? {
        return content?.let {
            return WarehouseCoordinateEntity(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
    }
}
