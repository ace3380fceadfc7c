package com.vallaren.adidas.kz.domain.entities.filters

/**
 * imageSrc is the colour swatch image of a colour choice.
 */
data class FilterValueExtraEntity(
    val imageSrc: String? = null
)
