package com.vallaren.adidas.kz.domain.entities.product

/**
 * The size advice in three parts, drawn bold, regular and grey; any of them may be null.
 */
data class AdviceSizeEntity(
    val boldText: String? = null,
    val regularText: String? = null,
    val greyText: String? = null
)
