/*
 * Builds the paged delivery-type entity, mapping each item through DeliveryTypeItemMapper and the
 * meta through CountsMapper.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.models.delivery.DeliveryTypeModel
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeEntity
import javax.inject.Inject

class DeliveryTypeMapper @Inject constructor(
    private val deliveryTypeItemMapper: DeliveryTypeItemMapper,
    private val countsMapper: CountsMapper
) {

    fun toEntity(content: DeliveryTypeModel?): DeliveryTypeEntity? {
        return content?.let {
            // Items that map to null are removed, so the result can hold fewer entries than data.
            // A null data list stays null and an empty one stays empty.
            return DeliveryTypeEntity(
                data = it.data?.map { city ->
                    deliveryTypeItemMapper.toEntity(city)
                }?.mapNotNull { city ->
                    city
                },
                meta = it.meta?.let { counts ->
                    countsMapper.toEntity(counts)
                }
            )
        }
    }
}
