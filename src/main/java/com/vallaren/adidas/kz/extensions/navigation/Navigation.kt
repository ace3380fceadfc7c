package com.vallaren.adidas.kz.extensions.navigation

import androidx.navigation.NavBackStackEntry

/**
 * A missing argument reads as an empty string.
 */
fun NavBackStackEntry.getNonNullStringArg(name: String): String =
    arguments?.getString(name) ?: ""
