/*
 * Pairs a Permissions value with its granted flag, and exposes it through a composition local that
 * defaults to null.
 */
package com.vallaren.adidas.kz.presentation.compositionLocals

import androidx.compose.runtime.compositionLocalOf
import com.vallaren.adidas.kz.support.Permissions

data class PermissionResult(
    var permission: Permissions,
    var isGranted: Boolean
)

val permissionResultLocal = compositionLocalOf<PermissionResult?> { null }
