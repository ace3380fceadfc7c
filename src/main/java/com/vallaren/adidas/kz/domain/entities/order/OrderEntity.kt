/*
 * Holds one order with every field nullable and defaulting to null, and builds display text from
 * the receiver and address.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class OrderEntity(
    val id: String? = null,
    val orderIsCancelled: Boolean? = null,
    val positionsCount: Int? = null,
    val mobileStatusPercent: Int? = null,
    val status: String? = null,
    val dateOfCreation: String? = null,
    val deliveryDate: String? = null,
    val totalPrices: TotalPricesEntity? = null,
    val positions: List<PositionEntity>? = null,
    val deliveryAddress: DeliveryAddressEntity? = null,
    val deliveryReceiver: DeliveryReceiverEntity? = null,
    val payment: PaymentEntity? = null,
) {
    /**
     * Missing name parts become empty; trim strips only the ends, so a missing first name leaves a
     * double inner space.
     */
    val receiverName: String
        get() = "${deliveryReceiver?.lastName ?: ""} ${deliveryReceiver?.firstName ?: ""} ${deliveryReceiver?.middleName ?: ""}".trim()

    val deliveryDetails: String
        get() {
            val title = "${deliveryAddress?.warehouseTitle ?: ""} ${deliveryAddress?.deliveryTypeTitle ?: ""}".trim()
            val address = "${deliveryAddress?.streetTitle ?: ""} ${deliveryAddress?.cityType ?: ""} ${deliveryAddress?.cityTitle ?: ""}".trim()
            // Always three lines (title, address, phone); with no address or receiver the result
            // is just two newlines.
            return "${title}\n${address}\n${deliveryReceiver?.phoneNumber ?: ""}"
        }

}
