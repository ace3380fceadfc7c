package com.vallaren.adidas.kz.data.models.product

/**
 * code picks the care icon and description is the text shown next to it; either may be null.
 */
data class CareInstructionsCodeModel(
    val code: String?,
    val description: String?
)
