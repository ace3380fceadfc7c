/*
 * Holds a piece of text with its color; either may be null.
 */
package com.vallaren.adidas.kz.domain.entities.text

data class TextEntity(
    val text: String?,
    val color: String?
)
