/*
 * Holds app-wide fixed values: request codes, notification channel names, intent extra keys,
 * location update intervals, manifest meta-data names, and maps from site paths to in-app
 * navigation routes. Each "/ru" path and its unprefixed twin map to the same Screen route, so both
 * locales open one screen. loginStaticLinks instead gives two routes per path, one for a signed-in
 * user and one for a guest, and leaves the choice to the caller. Both maps are mutable, so any
 * entry changed at runtime is seen by every reader of this object.
 */
package com.vallaren.adidas.kz.support

import com.vallaren.adidas.kz.navigation.Screen
import java.util.concurrent.TimeUnit

object Constants {
    val requestCodeHalyk: Int = 9999
    val channelId: String = "com.vallaren.adidas.kz_global"
    val channelName: String = "com.vallaren.adidas.kz_global"
    val remoteIntentExtraRoute: String = "route"

    val LOCATION_REQUEST_CODE = 2
    val REQUEST_LOCATION_UPDATES_INTERVAL = 10000L
    val REQUEST_LOCATION_UPDATES_FASTEST_INTERVAL = 5000L

    /**
     * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    val TIME_FOR_REVIEW_MANAGER = TimeUnit.DAYS.toMillis(7)

    /**
     * Meta-data entry names under which keys are looked up; the key values are not kept here.
     */
    val META_DATA_GOOGLE_MAP = "com.google.android.geo.API_KEY"

    val META_DATA_APPSFLYER = "com.vallaren.adidas.kz.APPSFLYER_API_KEY"

    val META_DATA_RECAPTCHA = "com.vallaren.adidas.ua.RECAPTCHA_KEY"

    val META_DATA_PELVENO = "com.vallaren.adidas.kz.PELVENO_ACCESS_KEY"

    /**
     * Each path exists with and without the "/ru" prefix.
     */
    val STATIC_PAGE_RU_FAQ = "/ru/help"
    val STATIC_PAGE_RU_WISHLIST = "/ru/favorites"
    val STATIC_PAGE_RU_BASKET = "/ru/cart"
    val STATIC_PAGE_RU_ACCOUNT_HISTORY = "/ru/account/history"
    val STATIC_PAGE_KZ_FAQ = "/help"
    val STATIC_PAGE_KZ_WISHLIST = "/favorites"
    val STATIC_PAGE_KZ_BASKET = "/cart"
    val STATIC_PAGE_KZ_ACCOUNT_HISTORY = "/account/history"
    val LOGIN_STATIC_PAGE_RU_ACCOUNT = "/ru/account"
    val LOGIN_STATIC_PAGE_KZ_ACCOUNT = "/account"

    /**
     * Lookup is by exact string, so a path with a trailing slash or query finds no route.
     */
    val staticLinks =
        mutableMapOf<String, String>(
            Constants.STATIC_PAGE_RU_FAQ to Screen.Faq.About.route,
            Constants.STATIC_PAGE_KZ_FAQ to Screen.Faq.About.route,
            Constants.STATIC_PAGE_RU_WISHLIST to Screen.MainTab.WishlistTab.Wishlist.route,
            Constants.STATIC_PAGE_KZ_WISHLIST to Screen.MainTab.WishlistTab.Wishlist.route,
            Constants.STATIC_PAGE_RU_BASKET to Screen.MainTab.BasketTab.Basket.route,
            Constants.STATIC_PAGE_KZ_BASKET to Screen.MainTab.BasketTab.Basket.route,
            Constants.STATIC_PAGE_RU_ACCOUNT_HISTORY to Screen.Profile.OrderDetailsInfo.route,
            Constants.STATIC_PAGE_KZ_ACCOUNT_HISTORY to Screen.Profile.OrderDetailsInfo.route
        )

    /**
     * Each value holds both routes for the account path.
     */
    val loginStaticLinks =
        mutableMapOf(
            Constants.LOGIN_STATIC_PAGE_RU_ACCOUNT to StaticPageAccount(logginedPage = Screen.Profile.Details.route, guestPage = Screen.Login.Start.route),
            Constants.LOGIN_STATIC_PAGE_KZ_ACCOUNT to StaticPageAccount(logginedPage = Screen.Profile.Details.route, guestPage = Screen.Login.Start.route)
        )

    val deepLinkValue = "deep_link_value"
    val BNPL_COUNTS_PAY = 4
    val fromPushNotification = "from_push_notification"
    val fromEsPushNotification = "from_es_push_notification"
    val remoteIntentExtraPelvenoInteractionId = "es_interaction_id"

    val orderId = "id"
}
