/*
 * Sends one catalog_view event to the GA sink per call, with the call's formatted time, the fixed
 * screen "PLP" and the caller's title.
 */
package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.extensions.datatypes.formattedTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
) {
    fun sendCatalogView(title: String) {
        // The timestamp comes from Date() at the moment of the call, so it records when
        // sendCatalogView ran.
        gaAnalytic.logEvent(
            AnalyticsEvent(
                "catalog_view", listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PLP"),
                    Param("title", title)
                )
            )
        )
    }
}
