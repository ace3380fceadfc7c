package com.vallaren.adidas.kz.data.models.widgets

/**
 * A titled row of teaser cards. No reader in the code pins these keys yet; absent keys stay null.
 */
data class WidgetTeaserCarouselModel(
    val title: String?,
    val items: List<WidgetTeaserCardModel>?
)
