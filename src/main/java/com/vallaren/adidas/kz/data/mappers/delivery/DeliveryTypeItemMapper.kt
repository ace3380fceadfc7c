/*
 * Maps one delivery type model to its entity, carrying uuid, title, city reference, type, status,
 * the hasIndex flag, delivery cost and description across unchanged.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.models.delivery.DeliveryTypeItemModel
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import javax.inject.Inject

class DeliveryTypeItemMapper @Inject constructor(

) {

    fun toEntity(content: DeliveryTypeItemModel?): DeliveryTypeItemEntity? {
        // A null model gives null, and DeliveryTypeMapper then drops such results.
        return content?.let {
            return DeliveryTypeItemEntity(
                uuid = it.uuid,
                title = it.title,
                cityRefId = it.cityRefId,
                type = it.type,
                status = it.status,
                hasIndex = it.hasIndex,
                costOfDelivery = it.costOfDelivery,
                description = it.description
            )
        }
    }
}
