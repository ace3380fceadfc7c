/*
 * Pairs a tag label with an amount, both held as nullable strings.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class TagEntity(
    val label: String?,
    val amount: String?
)
