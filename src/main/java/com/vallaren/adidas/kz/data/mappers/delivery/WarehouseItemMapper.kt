/*
 * Builds one warehouse entity, passing its plain fields across and giving coordinates and schedule
 * entries to two injected mappers.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.models.delivery.WarehouseItemModel
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import javax.inject.Inject

class WarehouseItemMapper @Inject constructor(
    private val warehouseCoordinateMapper: WarehouseCoordinateMapper,
    private val warehouseScheduleMapper: WarehouseScheduleMapper
) {

    /**
     * Coordinates go to their mapper even when null, and that mapper then yields null coordinates.
     */
    fun toEntity(content: WarehouseItemModel?): WarehouseItemEntity? {
        return content?.let {
            return WarehouseItemEntity(
                ref = it.ref,
                cityRefId = it.cityRefId,
                title = it.title,
                number = it.number,
                branch = it.branch,
                address = it.address,
                coordinates = warehouseCoordinateMapper.toEntity(it.coordinates),
                schedule = it.schedule?.map {
                    // Here it is each schedule element and shadows the warehouse item; elements
                    // that map to null are dropped.
                    warehouseScheduleMapper.toEntity(it)
                }?.mapNotNull { warehouseSchedule ->
                    warehouseSchedule
                },
                rawSchedule = it.rawSchedule
            )
        }
    }
}
