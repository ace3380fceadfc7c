/*
 * One city record; every field is nullable, so callers must handle absent values.
 */
package com.vallaren.adidas.kz.data.models.delivery

data class CityItemModel(
    val id: String?,
    val title: String?,
    val type: String?,
    val region: String?,
    val district: String?
)
