package com.vallaren.adidas.kz.domain.entities.order

/**
 * availableQuantityRange lists the quantities that may be chosen; nothing here checks its bounds.
 */
data class TradeOfferEntity(
    val id: Int? = null,
    val sizeValue: String? = null,
    val availableQuantityRange: List<Int>? = null
)
