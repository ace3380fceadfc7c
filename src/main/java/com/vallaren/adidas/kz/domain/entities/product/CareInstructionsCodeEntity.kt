package com.vallaren.adidas.kz.domain.entities.product

/**
 * code picks the care icon and description is the line shown for it.
 */
data class CareInstructionsCodeEntity(
    val code: String? = null,
    val description: String? = null
)
