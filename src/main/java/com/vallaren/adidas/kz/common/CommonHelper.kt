package com.vallaren.adidas.kz.common

import android.content.Context

object CommonHelper {

    /**
     * The language the context shows: Kazakh gives languageKZ, anything else languageRU.
     */
    fun getLocale(context: Context): String {
        val language = context.resources.configuration.locales[0].language
        return if (language == LocaleConstants.getLanguageTag(LocaleConstants.languageKZ)) LocaleConstants.languageKZ
        else LocaleConstants.languageRU
    }

    fun isKZ(context: Context): Boolean = getLocale(context) == LocaleConstants.languageKZ
}
