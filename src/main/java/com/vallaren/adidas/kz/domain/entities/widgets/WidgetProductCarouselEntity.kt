package com.vallaren.adidas.kz.domain.entities.widgets

import com.vallaren.adidas.kz.domain.entities.link.LinkEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.text.TextEntity

/**
 * Title and description carry their own colour. Items may be null.
 */
data class WidgetProductCarouselEntity(
    val title: TextEntity? = null,
    val description: TextEntity? = null,
    val link: LinkEntity? = null,
    val items: List<ProductItemEntity>? = null
)
