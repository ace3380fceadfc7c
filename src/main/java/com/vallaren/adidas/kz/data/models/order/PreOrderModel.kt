/*
 * Bundles an order's status, consent flags, dates, totals, positions, tags, delivery, payment and
 * promo codes into one value.
 */
package com.vallaren.adidas.kz.data.models.order

/**
 * Every field may be null, and dates stay unparsed strings.
 */
data class PreOrderModel(
    val id: String?,
    val positionsCount: Int?,
    val status: String?,
    val statusId: String?,
    val subscriptionIsApprove: Boolean?,
    val privacyPolicyIsApproved: Boolean?,
    val dateOfCreation: String?,
    val deliveryDate: String?,
    val totalPrices: TotalPricesModel?,
    val positions: List<PositionModel>?,
    val tags: List<TagModel>?,
    val deliveryAddress: DeliveryAddressModel?,
    val deliveryReceiver: DeliveryReceiverModel?,
    val payment: PaymentModel?,
    val promoCode: List<PromoCodeModel>?
)
