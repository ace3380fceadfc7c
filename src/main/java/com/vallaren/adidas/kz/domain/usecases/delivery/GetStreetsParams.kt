/*
 * Search text, page, city reference id and delivery type id for a street search.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

data class GetStreetsParams(
    val searchText: String,
    val page: Int,
    val cityRefId: String,
    val deliveryTypeId: String
)
