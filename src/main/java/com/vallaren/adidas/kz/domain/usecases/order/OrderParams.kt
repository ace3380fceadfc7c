/*
 * Holds the text id of one order for FetchOrderUseCase.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class OrderParams(
    val id: String
)
