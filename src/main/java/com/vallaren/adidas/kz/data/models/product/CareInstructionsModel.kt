package com.vallaren.adidas.kz.data.models.product

/**
 * Both lists may be null; the extra codes are kept as plain strings.
 */
data class CareInstructionsModel(
    val careInstructionsCode: List<CareInstructionsCodeModel>?,
    val extraCareInstructionsCode: List<String>?
)
