/*
 * Pairs a label with an amount, both kept as nullable strings.
 */
package com.vallaren.adidas.kz.data.models.order

data class TagModel(
    val label: String?,
    val amount: String?
)
