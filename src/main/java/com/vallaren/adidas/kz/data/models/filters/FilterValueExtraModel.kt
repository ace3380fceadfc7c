package com.vallaren.adidas.kz.data.models.filters

/**
 * Extra data of a filter choice; imageSrc is the colour swatch image, when there is one.
 */
data class FilterValueExtraModel(
    val imageSrc: String?
)
