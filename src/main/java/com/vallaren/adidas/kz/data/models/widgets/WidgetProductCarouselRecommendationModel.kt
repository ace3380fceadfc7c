package com.vallaren.adidas.kz.data.models.widgets

import com.vallaren.adidas.kz.data.models.link.LinkModel
import com.vallaren.adidas.kz.data.models.product.ProductItemModel
import com.vallaren.adidas.kz.data.models.text.TextModel

/**
 * Same keys as WidgetProductCarouselModel; used for the recently viewed, recommended and
 * other-buyers widgets. Items may be null.
 */
data class WidgetProductCarouselRecommendationModel(
    val title: TextModel?,
    val description: TextModel?,
    val link: LinkModel?,
    val items: List<ProductItemModel>?
)
