/*
 * Describes one banner button: its text, link target, colors and styleval, all as nullable
 * strings.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

data class WidgetMainPageBannerButtonEntity(
    val text: String?,
    val href: String?,
    val color: String?,
    val background: String?,
    val styleval: String?,
)
