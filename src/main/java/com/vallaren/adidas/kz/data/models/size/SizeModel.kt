/*
 * Describes one size's order quantity limits, availability, balance and hints, with every field
 * nullable.
 */
package com.vallaren.adidas.kz.data.models.size

data class SizeModel(
    val minOrderQuantity: Int?,
    val id: Int?,
    val maxOrderQuantity: Int?,
    val title: String?,
    val isAvailable: Boolean?,
    val hints: List<HintModel>?,
    val balance: Int?
)
