/*
 * Holds the text id of the order to place.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class PlaceOrderParams(
    val id: String
)
