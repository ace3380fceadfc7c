/*
 * Builds a domain pre-order from a pre-order model. Scalar fields such as status and the approval
 * flags are copied, and each nested part goes to its own injected mapper. It shares the total
 * prices, position, delivery address, receiver and payment mappers with OrderMapper, and also maps
 * tags and promo codes.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.PreOrderModel
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import javax.inject.Inject

class PreOrderMapper @Inject constructor(
    private val totalPricesMapper: TotalPricesMapper,
    private val positionMapper: PositionMapper,
    private val tagMapper: TagMapper,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val deliveryReceiverMapper: DeliveryReceiverMapper,
    private val paymentMapper: PaymentMapper,
    private val promoCodeMapper: PromoCodeMapper
) {

    fun toEntity(content: PreOrderModel?): PreOrderEntity? {
        return content?.let {
            PreOrderEntity(
                id = content.id,
                positionsCount = content.positionsCount,
                status = content.status,
                statusId = content.statusId,
                subscriptionIsApprove = content.subscriptionIsApprove,
                privacyPolicyIsApproved = content.privacyPolicyIsApproved,
                dateOfCreation = content.dateOfCreation,
                deliveryDate = content.deliveryDate,
                totalPrices = totalPricesMapper.toEntity(content.totalPrices),
                positions = content.positions?.mapNotNull {
                    // All three lists are mapped the same way: null elements are dropped, a null
                    // list stays null and an empty list stays empty.
                    positionMapper.toEntity(it)
                },
                tags = content.tags?.mapNotNull {
                    tagMapper.toEntity(it)
                },
                deliveryAddress = deliveryAddressMapper.toEntity(content.deliveryAddress),
                deliveryReceiver = deliveryReceiverMapper.toEntity(content.deliveryReceiver),
                payment = paymentMapper.toEntity(content.payment),
                promoCode = content.promoCode?.mapNotNull {
                    // promoCode is a list, so it can carry several codes; for example, [A, null]
                    // maps to a one-element list.
                    promoCodeMapper.toEntity(it)
                }
            )
        }
    }
}
