package com.vallaren.adidas.kz.domain.entities.widgets

import com.vallaren.adidas.kz.domain.entities.link.LinkEntity

/**
 * A row of links shown above a product list; items may be null.
 */
data class WidgetSubmenuEntity(
    val title: String? = null,
    val items: List<LinkEntity>? = null
)
