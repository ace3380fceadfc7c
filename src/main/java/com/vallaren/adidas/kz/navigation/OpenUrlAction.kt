/*
 * Passes each url it is invoked with to AppHelper.openSystemApp, together with the Context given
 * at construction.
 */
package com.vallaren.adidas.kz.navigation

import android.content.Context
import com.vallaren.adidas.kz.support.helpers.AppHelper

internal class OpenUrlAction(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        AppHelper.openSystemApp(context, url)
    }
}
