/*
 * Page number of the order list to load; it is not checked here.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class FetchOrdersParams(
    val page: Int
)
