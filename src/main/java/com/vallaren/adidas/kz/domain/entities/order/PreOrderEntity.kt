/*
 * Models a pre-order as one immutable record that nests totals, positions, tags, delivery, payment
 * and promo-code entities, keeping dates as strings.
 */
package com.vallaren.adidas.kz.domain.entities.order

/**
 * Every property defaults to null, so PreOrderEntity() yields an empty order and callers set only
 * known fields.
 */
data class PreOrderEntity(
    val id: String? = null,
    val positionsCount: Int? = null,
    val status: String? = null,
    val statusId: String? = null,
    val subscriptionIsApprove: Boolean? = null,
    val privacyPolicyIsApproved: Boolean? = null,
    val dateOfCreation: String? = null,
    val deliveryDate: String? = null,
    val totalPrices: TotalPricesEntity? = null,
    val positions: List<PositionEntity>? = null,
    val tags: List<TagEntity>? = null,
    val deliveryAddress: DeliveryAddressEntity? = null,
    val deliveryReceiver: DeliveryReceiverEntity? = null,
    val payment: PaymentEntity? = null,
    val promoCode: List<PromoCodeEntity>? = null
)
