/*
 * Sends profile-screen events to gaAnalytic, with one method per user action such as viewing
 * points, orders, notifications or vouchers, logging out or confirming account deletion. Each
 * method builds an AnalyticsEvent named by a ProfileCategory constant with the same two params,
 * the current time from formattedTime and the screen label Profile, and logs it at once. The
 * methods share no state, so they can be called in any order.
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
class ProfileAnalytics  @Inject constructor(
    private val gaAnalytic: BaseAnalytics

) {

    /**
     * voucherView alone lacks the profile_ prefix, even though its event is still tagged with the
     * screen Profile.
     */
    object ProfileCategory {
        const val view: String = "profile_view"
        const val viewAccount: String = "profile_view_account"
        const val confirmDeleteAccount: String = "profile_confirm_delete_account"
        const val logout: String = "profile_logout"
        const val openMembershipCard: String = "profile_open_membership_card"
        const val viewNotifications: String = "profile_view_notifications"
        const val viewPoints: String = "profile_view_points"
        const val viewOrders: String = "profile_view_orders"
        const val voucherView: String = "voucher_view"
    }

    fun sendProfileViewPoints()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.viewPoints, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    fun sendProfileViewNotifications()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.viewNotifications, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    fun sendProfileOpenMembershipCard()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.openMembershipCard, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    /**
     * Only records the event; this method does not log the user out or clear any session itself.
     */
    fun sendProfileLogout()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.logout, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    /**
     * Likewise only records the confirmation; this method performs no deletion.
     */
    fun sendProfileConfirmDeleteAccount()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.confirmDeleteAccount, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    fun sendProfileViewAccount()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.viewAccount, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    fun sendProfileView()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.view, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    fun sendVoucherView()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.voucherView, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }

    /**
     * A new profile event follows the same pattern: a ProfileCategory constant plus a method
     * sending these two params.
     */
    fun sendProfileViewOrders()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                ProfileCategory.viewOrders, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Profile")
                )
            )
        )
    }
}
