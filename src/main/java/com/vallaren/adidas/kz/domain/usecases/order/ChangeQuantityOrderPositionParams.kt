/*
 * Trade offer id and the new quantity for that pre-order position.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class ChangeQuantityOrderPositionParams(
    val tradeOfferId: Int,
    val newQuantity: Int
)
