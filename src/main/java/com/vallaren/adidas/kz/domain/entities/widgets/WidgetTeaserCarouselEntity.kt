package com.vallaren.adidas.kz.domain.entities.widgets

/**
 * A titled row of teaser cards; items may be null.
 */
data class WidgetTeaserCarouselEntity(
    val title: String? = null,
    val items: List<WidgetTeaserCardEntity>? = null
)
