/*
 * Maps paging metadata (total, page count, current page, per-page size) from model to entity
 * unchanged, with null giving null. The catalog, city, delivery type, street and warehouse mappers
 * all reuse it.
 */
package com.vallaren.adidas.kz.data.mappers.counts

import com.vallaren.adidas.kz.data.models.counts.CountsModel
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import javax.inject.Inject

class CountsMapper @Inject constructor(

) {

    fun toEntity(content: CountsModel?): CountsEntity? {
        return content?.let {
            return CountsEntity(
                totalCount = it.totalCount,
                pageCount = it.pageCount,
                currentPage = it.currentPage,
                perPage = it.perPage
            )
        }
    }
}
