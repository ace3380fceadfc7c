/*
 * Pairs each integer price figure with its display label, from first price through sale, discount
 * and commission to subtotal and total.
 */
package com.vallaren.adidas.kz.domain.entities.order

/**
 * None of the twelve nullable fields has a default, so callers pass every one.
 */
data class TotalPricesEntity(
    val first: Int?,
    val firstLabel: String?,
    val sale: Int?,
    val saleLabel: String?,
    val discount: Int?,
    val discountLabel: String?,
    val commission: Int?,
    val commissionLabel: String?,
    val subtotal: Int?,
    val subtotalLabel: String?,
    val total: Int?,
    val totalLabel: String?
)
