package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.models.delivery.WarehouseScheduleModel
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseScheduleEntity
import javax.inject.Inject

class WarehouseScheduleMapper @Inject constructor(

) {

    /**
     * Null in gives null out. Day, name and both times are copied unchanged.
     */
    fun toEntity(content: WarehouseScheduleModel?): WarehouseScheduleEntity? {
        return content?.let {
            return WarehouseScheduleEntity(
                day = it.day,
                name = it.name,
                endTime = it.endTime,
                startTime = it.startTime
            )
        }
    }
}
