package com.vallaren.adidas.kz.domain.entities.product

/**
 * The care section shows only when careInstructionsCode is not empty.
 */
data class CareInstructionsEntity(
    val careInstructionsCode: List<CareInstructionsCodeEntity>? = null,
    val extraCareInstructionsCode: List<String>? = null
)
