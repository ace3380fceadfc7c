/*
 * Pairs a nullable list of street items with nullable count metadata.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity

data class StreetsEntity(
    val data: List<StreetItemEntity>?,
    val meta: CountsEntity?
)
