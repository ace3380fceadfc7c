/*
 * Contract for listing a city's warehouses for one delivery type, with optional paging.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseEntity

interface GetWarehousesUseCase {
    suspend fun call(params: GetWarehouseParams): ResultWrapper<WarehouseEntity>
}
