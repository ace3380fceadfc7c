package com.vallaren.adidas.kz.domain.entities.widgets

import com.vallaren.adidas.kz.domain.entities.link.LinkEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.text.TextEntity

/**
 * Same shape as WidgetProductCarouselEntity; used for the recently viewed, recommended and
 * other-buyers widgets.
 */
data class WidgetProductCarouselRecommendationEntity(
    val title: TextEntity? = null,
    val description: TextEntity? = null,
    val link: LinkEntity? = null,
    val items: List<ProductItemEntity>? = null
)
