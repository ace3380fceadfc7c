/*
 * Holds a help entry's title and body text; either may be null.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

data class WidgetHelpDetailsEntity(
    val title: String?,
    val body: String?
)
