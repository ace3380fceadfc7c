package com.vallaren.adidas.kz.data.models.product

/**
 * The size advice comes in three parts, each drawn in its own style; any of them may be null.
 */
data class AdviceSizeModel(
    val boldText: String?,
    val regularText: String?,
    val greyText: String?
)
