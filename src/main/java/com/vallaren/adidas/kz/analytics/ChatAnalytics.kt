/*
 * Logs a chat_view event to the GA sink with the call's time and the fixed screen "Chat"; there is
 * no state, so each call sends exactly one event.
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
class ChatAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
) {
    /** The customer chat was opened. */
    fun sendChatView() {
        // Unlike the catalog and error events, this one carries no title or type, only time and
        // screen.
        gaAnalytic.logEvent(
            AnalyticsEvent(
                "chat_view", listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Chat")
                )
            )
        )
    }
}
