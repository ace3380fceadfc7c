/*
 * Describes one banner button: its text, href, color, background and styleval value.
 */
package com.vallaren.adidas.kz.data.models.widgets

data class WidgetMainPageBannerButtonModel(
    val text: String?,
    val href: String?,
    val color: String?,
    val background: String?,
    val styleval: String?
)
