/*
 * Trade offer id used both to add and to remove a pre-order position.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class OrderPositionParams(
    val tradeOfferId: Int
)
