/*
 * Holds a required route string plus an optional search string that defaults to null.
 */
package com.vallaren.adidas.kz.navigation.args

data class RouteScreenArg(
    val route: String,
    val search: String? = null
)
