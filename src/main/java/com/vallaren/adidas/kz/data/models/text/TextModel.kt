/*
 * Holds a piece of text with its color; either may be null.
 */
package com.vallaren.adidas.kz.data.models.text

data class TextModel(
    val text: String?,
    val color: String?
)
