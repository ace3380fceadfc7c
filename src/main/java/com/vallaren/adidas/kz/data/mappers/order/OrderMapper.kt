/*
 * Builds a domain order from an order model. Scalar fields are copied, and each nested part (total
 * prices, positions, delivery address, receiver and payment) goes to its own injected mapper. A
 * missing nested part becomes a null field rather than failing the whole order.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.OrderModel
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import javax.inject.Inject

class OrderMapper @Inject constructor(
    private val totalPricesMapper: TotalPricesMapper,
    private val positionMapper: PositionMapper,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val deliveryReceiverMapper: DeliveryReceiverMapper,
    private val paymentMapper: PaymentMapper
) {

    fun toEntity(content: OrderModel?): OrderEntity? {
        return content?.let {
            OrderEntity(
                id = content.id,
                orderIsCancelled = content.orderIsCancelled,
                positionsCount = content.positionsCount,
                mobileStatusPercent = content.mobileStatusPercent,
                status = content.status,
                dateOfCreation = content.dateOfCreation,
                deliveryDate = content.deliveryDate,
                totalPrices = totalPricesMapper.toEntity(content.totalPrices),
                positions = content.positions?.mapNotNull {
                    // mapNotNull drops null elements, because the mapper returns null for them; a
                    // null list stays null and an empty one stays empty, so three positions with
                    // one null give a list of two.
                    positionMapper.toEntity(it)
                },
                deliveryAddress = deliveryAddressMapper.toEntity(content.deliveryAddress),
                deliveryReceiver = deliveryReceiverMapper.toEntity(content.deliveryReceiver),
                payment = paymentMapper.toEntity(content.payment)
            )
        }
    }
}
