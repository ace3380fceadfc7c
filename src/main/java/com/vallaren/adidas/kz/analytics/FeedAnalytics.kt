/*
 * Sends feed_view and app_review events to the GA sink. Both go through send, which adds the
 * call's time and the fixed screen "Feed".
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
class FeedAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
) {
    fun sendFeedView() = send("feed_view")

    /**
     * app_review is also tagged with screen Feed, because send fixes the screen for every event of
     * this class.
     */
    fun sendAppReview() = send("app_review")

    private fun send(name: String) {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                name, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Feed")
                )
            )
        )
    }
}
