/*
 * Holds the payment fields for placing an order as one immutable value. Every field is nullable,
 * so a partially filled payload still builds.
 */
package com.vallaren.adidas.kz.data.models.order

data class PlaceOrderDataModel(
    val amount: Double?,
    val backLink: String?,
    val cardSave: Boolean?,
    val currency: String?,
    val description: String?,
    val email: String?,
    val failureBackLink: String?,
    val failurePostLink: String?,
    val invoiceId: String?,
    val language: String?,
    val phone: String?,
    val postLink: String?,
    val terminal: String?,
    val redirectUrl: String?
)
