package com.vallaren.adidas.kz.data.models.forms

/**
 * A city or street; recognised in a selected value by its "type" key.
 */
data class LocationValueModel(
    val id: String?,
    val ref: String?,
    val title: String?,
    val type: String?
)
