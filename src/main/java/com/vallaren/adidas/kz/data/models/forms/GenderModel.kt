package com.vallaren.adidas.kz.data.models.forms

/**
 * A gender option; recognised in a selected value by its "name" key.
 */
data class GenderModel(
    val id: Int?,
    val title: String?,
    val name: Int?
)
