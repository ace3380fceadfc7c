/*
 * Sends onboarding notification-prompt events to gaAnalytic for skip, view and enable. Each method
 * builds an AnalyticsEvent named by an OnboardingCategory constant with the same two params, the
 * current time from formattedTime and the screen label Onboarding, and logs it at once. Nothing is
 * kept between calls, so the methods can run in any order.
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
class OnboardingAnalytics@Inject constructor(
    private val gaAnalytic: BaseAnalytics

) {

    /**
     * Event names passed as the first AnalyticsEvent argument; changing a value changes the name
     * reported for that event.
     */
    object OnboardingCategory {
        const val skipNotifications: String = "skip_notifications"
        const val viewNotifications: String = "view_notifications"
        const val enableNotifications: String = "enable_notifications"
    }

    fun sendSkipNotifications()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                OnboardingCategory.skipNotifications, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Onboarding")
                )
            )
        )
    }

    fun sendViewNotifications()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                OnboardingCategory.viewNotifications, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Onboarding")
                )
            )
        )
    }

    fun sendEnableNotifications()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                OnboardingCategory.enableNotifications, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Onboarding")
                )
            )
        )
    }
}
