/*
 * Wraps a list of city items together with a counts object.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity

data class CitiesEntity(
    val data: List<CityItemEntity>?,
    val meta: CountsEntity?
)
