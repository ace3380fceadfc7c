/*
 * A name and value pair attached to a size, where either may be null.
 */
package com.vallaren.adidas.kz.data.models.size

data class HintModel(
    val name: String?,
    val value: String?
)
