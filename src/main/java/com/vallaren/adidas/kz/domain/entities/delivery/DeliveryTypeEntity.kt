/*
 * Wraps a list of delivery type items together with a counts object.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity

data class DeliveryTypeEntity(
    val data: List<DeliveryTypeItemEntity>?,
    val meta: CountsEntity?
)
