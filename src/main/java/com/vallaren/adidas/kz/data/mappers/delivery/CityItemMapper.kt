/*
 * Maps one city model to its domain entity, passing id, title, type, region and district across
 * unchanged; a null model gives null. CityMapper calls it for each list entry.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.models.delivery.CityItemModel
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import javax.inject.Inject

class CityItemMapper @Inject constructor(

) {

    fun toEntity(content: CityItemModel?): CityItemEntity? {
        return content?.let {
            return CityItemEntity(
                id = it.id,
                title = it.title,
                type = it.type,
                region = it.region,
                district = it.district
            )
        }
    }
}
