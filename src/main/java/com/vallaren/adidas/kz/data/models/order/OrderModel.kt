/*
 * Describes one order: its cancellation flag, status, dates, totals, line items, delivery address,
 * recipient and payment. Every field is nullable.
 */
package com.vallaren.adidas.kz.data.models.order

data class OrderModel(
    val id: String?,
    val orderIsCancelled: Boolean?,
    val positionsCount: Int?,
    val mobileStatusPercent: Int?,
    val status: String?,
    val dateOfCreation: String?,
    val deliveryDate: String?,
    val totalPrices: TotalPricesModel?,
    val positions: List<PositionModel>?,
    val deliveryAddress: DeliveryAddressModel?,
    val deliveryReceiver: DeliveryReceiverModel?,
    val payment: PaymentModel?
)
