/*
 * Turns a page of cities into the domain entity, mapping each city with CityItemMapper and the
 * paging meta with CountsMapper.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.models.delivery.CitiesModel
import com.vallaren.adidas.kz.domain.entities.delivery.CitiesEntity
import javax.inject.Inject

class CityMapper @Inject constructor(
    private val cityItemMapper: CityItemMapper,
    private val countsMapper: CountsMapper
) {

    fun toEntity(content: CitiesModel?): CitiesEntity? {
        return content?.let {
            // Cities that map to null are dropped, so the data list can be shorter than the
            // model's; a null data list stays null.
            return CitiesEntity(
                data = it.data?.map { city ->
                    cityItemMapper.toEntity(city)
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
