package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.extensions.datatypes.formattedTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
) {
    /** A section (e.g. Men, Women) picked in the menu header. */
    fun sendMenuSelect(title: String) = send("menu_select", title)

    /** The header's view-all link of a section. */
    fun sendMenuViewAll(title: String) = send("menu_view_all", title)

    /** A category picked in the section's columns. */
    fun sendMenuCategory(title: String) = send("menu_category", title)

    private fun send(name: String, title: String) {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                name, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Menu"),
                    Param("title", title)
                )
            )
        )
    }
}
