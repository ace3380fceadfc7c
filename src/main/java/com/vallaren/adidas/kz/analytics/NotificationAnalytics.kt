/*
 * Reports a notification's UTM key/value map to gaAnalytic as a single event named
 * notification_utm, with one Param for each map entry.
 */
package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationAnalytics @Inject constructor(private val gaAnalytic: BaseAnalytics) {
    object NotificationCategory {
        const val notificationUtm: String = "notification_utm"
    }

    fun notificationUtm(utm: Map<String, String>?) {
        // A null map gives an empty parameter list, so the event is still logged with only its
        // name; entry order follows the map's iteration order.
        val params = utm?.map { Param(it.key, it.value) } ?: listOf()
        gaAnalytic.logEvent(
            AnalyticsEvent(
                NotificationCategory.notificationUtm,
                params
            )
        )
    }

}
