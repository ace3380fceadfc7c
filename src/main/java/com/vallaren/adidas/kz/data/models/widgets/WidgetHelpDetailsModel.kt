/*
 * Holds a help entry's title and body text, both nullable.
 */
package com.vallaren.adidas.kz.data.models.widgets

data class WidgetHelpDetailsModel(
    val title: String?,
    val body: String?
)
