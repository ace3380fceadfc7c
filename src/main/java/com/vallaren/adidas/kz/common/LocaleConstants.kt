package com.vallaren.adidas.kz.common

object LocaleConstants {
    const val languageKZ = "kz"
    const val languageRU = "ru"

    /**
     * The stored language codes as BCP 47 tags: Kazakh is "kk".
     */
    fun getLanguageTag(language: String): String = if (language == languageKZ) "kk" else languageRU
}
