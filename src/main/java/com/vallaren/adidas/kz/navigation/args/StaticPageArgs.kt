/*
 * Holds an optional uuid string that defaults to null when omitted.
 */
package com.vallaren.adidas.kz.navigation.args

data class StaticPageArgs(
    val uuid: String? = null,
)
