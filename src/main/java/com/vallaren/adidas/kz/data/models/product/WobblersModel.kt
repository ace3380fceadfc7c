/*
 * Combines a nullable WobblersModelType-free tag from WobblersTypeModel with a nullable title
 * string.
 */
package com.vallaren.adidas.kz.data.models.product

data class WobblersModel(
    val type: WobblersTypeModel?,
    val title: String?
)
