/*
 * Builds the paged streets entity from a street model, mapping each street through
 * StreetItemMapper and the paging meta through CountsMapper.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.models.delivery.StreetModel
import com.vallaren.adidas.kz.domain.entities.delivery.StreetsEntity
import javax.inject.Inject

class StreetMapper @Inject constructor(
    private val streetItemMapper: StreetItemMapper,
    private val countsMapper: CountsMapper
) {

    fun toEntity(content: StreetModel?): StreetsEntity? {
        return content?.let {
            // Streets that map to null are dropped, so five entries with one null give four; a
            // null data or meta stays null.
            return StreetsEntity(
                data = it.data?.map { street ->
                    streetItemMapper.toEntity(street)
                }?.mapNotNull { street ->
                    street
                },
                meta = it.meta?.let { counts ->
                    countsMapper.toEntity(counts)
                }
            )
        }
    }
}
