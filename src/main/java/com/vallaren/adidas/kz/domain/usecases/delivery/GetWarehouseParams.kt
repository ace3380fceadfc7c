package com.vallaren.adidas.kz.domain.usecases.delivery

/**
 * withoutPagination = 1 asks for every warehouse of the city at once.
 */
data class GetWarehouseParams(
    val searchText: String,
    val page: Int,
    val cityRefId: String,
    val deliveryTypeId: String,
    val withoutPagination: Int
)
