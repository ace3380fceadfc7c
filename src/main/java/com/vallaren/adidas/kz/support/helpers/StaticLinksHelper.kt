/*
 * Routes a notification link path to a screen. Exact login-dependent pages come first, then
 * order-history paths that carry an id, then exact static pages, and otherwise the raw path goes
 * to openLink. Query parameters from the full URL are collected into a map, which is passed to
 * notificationUtm before each navigation.
 */
package com.vallaren.adidas.kz.support.helpers

import com.vallaren.adidas.kz.analytics.NotificationAnalytics
import com.vallaren.adidas.kz.data.datasources.helper.UrlHelper
import com.vallaren.adidas.kz.navigation.StaticPageParams
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.StaticPageAccount
import javax.inject.Inject

class StaticLinksHelper @Inject constructor(val notificationAnalytics: NotificationAnalytics) {
    fun openLink(
        fullUrl: String?,
        path: String?,
        onStaticPage: (String, StaticPageParams?) -> Unit,
        openLink: (String) -> Unit,
        isLoggedUser: Boolean
    ) {
        // A null path does nothing, not even analytics.
        if (path != null) {
            val args = mutableMapOf<String, String>()
            if (fullUrl != null) {
                val queryParams = UrlHelper.parseUrl(fullUrl).second
                if (queryParams != null) {
                    args.putAll(queryParams)
                }
            }
            when {
                Constants.loginStaticLinks.containsKey(path) -> {
                    // If the map holds the key with a null value, this returns before analytics
                    // and navigation.
                    val staticPage: StaticPageAccount = Constants.loginStaticLinks[path] ?: return
                    notificationAnalytics.notificationUtm(args)
                    if (isLoggedUser) onStaticPage(staticPage.logginedPage, null)
                    else onStaticPage(staticPage.guestPage, null)
                }
                // History paths match by substring, so they are caught even when they carry a
                // trailing id. Order matters here, because the exact staticLinks check below would
                // miss such paths.
                path.contains(Constants.STATIC_PAGE_KZ_ACCOUNT_HISTORY) -> {
                    // The id is whatever follows the last slash, so ".../history/12345" gives
                    // "12345". A path without a slash gives -1 + 1 = 0, which means the whole
                    // path.
                    val procurementId = path.substring(
                        path.lastIndexOf('/')
                                + "/"
                                .length
                    )
                    // The order id is added to the analytics map and can overwrite a same-named
                    // query parameter.
                    args[Constants.orderId] = procurementId
                    val url = Constants.staticLinks[Constants.STATIC_PAGE_KZ_ACCOUNT_HISTORY] ?: return
                    notificationAnalytics.notificationUtm(args)
                    onStaticPage(url, StaticPageParams(procurementId))
                }
                path.contains(Constants.STATIC_PAGE_RU_ACCOUNT_HISTORY) -> {
                    val procurementId = path.substring(
                        path.lastIndexOf('/')
                                + "/"
                                .length
                    )
                    args[Constants.orderId] = procurementId
                    val url = Constants.staticLinks[Constants.STATIC_PAGE_RU_ACCOUNT_HISTORY] ?: return
                    notificationAnalytics.notificationUtm(args)
                    onStaticPage(url, StaticPageParams(procurementId))
                }
                Constants.staticLinks.containsKey(path) -> {
                    val url = Constants.staticLinks[path] ?: return
                    notificationAnalytics.notificationUtm(args)
                    onStaticPage(url, null)
                }
                else -> {
                    notificationAnalytics.notificationUtm(args)
                    // The unmatched path is passed as is, without the query string from fullUrl.
                    openLink(path)
                }
            }
        }
    }
}
