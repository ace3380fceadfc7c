/*
 * Carries a screen title and a URL together as one navigation argument.
 */
package com.vallaren.adidas.kz.navigation.args

data class WebviewScreenArg(val title: String, val url: String)
