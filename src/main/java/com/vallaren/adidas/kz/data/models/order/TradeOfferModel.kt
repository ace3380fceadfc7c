package com.vallaren.adidas.kz.data.models.order

/**
 * availableQuantityRange lists the quantities that may be chosen; nothing here checks its bounds.
 */
data class TradeOfferModel(
    val id: Int?,
    val sizeValue: String?,
    val availableQuantityRange: List<Int>?
)
