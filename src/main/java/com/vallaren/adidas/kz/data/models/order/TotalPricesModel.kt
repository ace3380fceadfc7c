/*
 * Holds an order's price figures as nullable integers, each paired with its own nullable text
 * label.
 */
package com.vallaren.adidas.kz.data.models.order

data class TotalPricesModel(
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
