/*
 * Logs sign-in and sign-up milestones to the GA sink. Each public method fixes an event name and a
 * screen ("Login" or "SignUp"), and send adds the call's time.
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
class RegistrationLoginAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
) {
    /**
     * This is the only event with screen Login; the three sign-up steps share screen SignUp and
     * differ only by name.
     */
    fun sendLoginComplete() = send("login", "Login")

    fun sendViewSignUpPage() = send("sign_up_view", "SignUp")

    fun sendVerificationSuccess() = send("sign_up_verification_success", "SignUp")

    fun sendRegistrationAccountCreated() = send("sign_up", "SignUp")

    /**
     * No parameters beyond time and screen are sent, so events with the same screen are told apart
     * by name alone.
     */
    private fun send(name: String, screen: String) {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                name, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", screen)
                )
            )
        )
    }
}
