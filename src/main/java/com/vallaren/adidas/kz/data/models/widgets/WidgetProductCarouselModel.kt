/*
 * Describes a product carousel whose title and description are TextModel text-and-color pairs,
 * plus a link and product items.
 */
package com.vallaren.adidas.kz.data.models.widgets

import com.vallaren.adidas.kz.data.models.link.LinkModel
import com.vallaren.adidas.kz.data.models.product.ProductItemModel
import com.vallaren.adidas.kz.data.models.text.TextModel

data class WidgetProductCarouselModel(
    val title: TextModel?,
    val description: TextModel?,
    val link: LinkModel?,
    val items: List<ProductItemModel>?
)
