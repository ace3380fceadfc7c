/*
 * Groups the two string values a banner type may take: large and small.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

object WidgetBannerType {
    val large = "large"
    val small = "small"
}
