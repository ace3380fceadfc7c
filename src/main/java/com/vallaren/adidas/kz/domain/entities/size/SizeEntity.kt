/*
 * Describes one size with nullable minimum and maximum order quantities, an availability flag, a
 * list of hints and a balance.
 */
package com.vallaren.adidas.kz.domain.entities.size

data class SizeEntity(
    val minOrderQuantity: Int?,
    val id: Int?,
    val maxOrderQuantity: Int?,
    val title: String?,
    val isAvailable: Boolean?,
    val hints: List<HintEntity>?,
    val balance: Int?
)
