/*
 * Builds the paged warehouse entity, mapping each warehouse through WarehouseItemMapper and the
 * paging meta through CountsMapper.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.models.delivery.WarehouseModel
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseEntity
import javax.inject.Inject

class WarehouseMapper @Inject constructor(
    private val warehouseItemMapper: WarehouseItemMapper,
    private val countsMapper: CountsMapper
) {

    fun toEntity(content: WarehouseModel?): WarehouseEntity? {
        // Warehouses whose item mapping yields null are dropped from data, so three entries with
        // one null give two. A null data list or null meta stays null.
        return content?.let { warehouse ->
            return WarehouseEntity(
                data = warehouse.data?.map { city ->
                    warehouseItemMapper.toEntity(city)
                }?.mapNotNull { city ->
                    city
                },
                meta = warehouse.meta?.let { counts ->
                    countsMapper.toEntity(counts)
                }
            )
        }
    }
}
