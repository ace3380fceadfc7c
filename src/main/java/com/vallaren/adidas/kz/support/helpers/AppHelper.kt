/*
 * Collects stateless Android helpers for opening dial, email or web intents, checking whether a
 * package is installed, reading manifest meta-data, switching the app locale and formatting badge
 * counts. openSystemApp picks the intent by URL prefix and hands everything else to openUrl, which
 * starts an ACTION_VIEW intent only when some activity can handle it.
 */
package com.vallaren.adidas.kz.support.helpers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import com.vallaren.adidas.kz.common.LocaleConstants
import com.vallaren.adidas.kz.presentation.components.tabbar.TabItemConstants
import java.util.Locale
import kotlin.text.startsWith

object AppHelper {

    val telegram = "org.telegram.messenger"
    val whatsapp = "com.whatsapp"
    val chrome = "com.android.chrome"
    val storeMarket = "market://details?id="

    val telegramChatUrl = "tg://resolve?domain=example_helpdesk"
    val whatsappChatUrl = "https://api.whatsapp.com/send/?phone=70000000000"

    val phonePrefix = "tel:"
    val emailPrefix = "mailto:"

    /**
     * Only the tel: and mailto: prefixes are handled here, matched case-sensitively. Any other
     * string goes to openUrl with openInChrome passed along.
     */
    fun openSystemApp(context: Context, url: String, openInChrome: Boolean = false){
        when {
            url.startsWith(phonePrefix) -> {
                ContextCompat.startActivity(context, Intent(Intent.ACTION_DIAL, Uri.parse(url)), null)
            }
            url.startsWith(emailPrefix) -> {
                ContextCompat.startActivity(context, Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(url)
                }, null)
            }
            else -> openUrl(context, url, openInChrome)
        }
    }

    fun openUrl(context: Context, url: String, openInChrome: Boolean = false){
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // NEW_TASK lets the view intent start from a non-Activity context, such as the
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With openInChrome set, only that package may handle the intent. If it is not
            // installed, resolveActivity returns null and nothing opens.
            if (openInChrome) setPackage(chrome)
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            }
        }
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getStringFromManifest(app: Application, key: String): String? {
        val appInfo = app.packageManager
            .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // The as? cast yields null when the key is absent or its value is not a String, such as a
        // numeric meta-data entry.
        return appInfo.metaData[key] as? String
    }

    fun setLocale(language: String) {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(Locale.forLanguageTag(
                LocaleConstants.getLanguageTag(language)
            ))
        )
    }

    fun calculateBadgeValue(count: Int): String {
        return when {
            // A count equal to the limit is shown as is. Only counts above it get the "+" suffix.
            count <= 0 -> ""
            count > TabItemConstants.limitBadgeCounter -> "${TabItemConstants.limitBadgeCounter}+"
            else -> "$count"
        }
    }


}
