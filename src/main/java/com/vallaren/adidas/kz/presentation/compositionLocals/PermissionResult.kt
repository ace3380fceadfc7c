package com.vallaren.adidas.kz.presentation.compositionLocals

import com.vallaren.adidas.kz.support.Permissions

/**
 * Both fields must be given. There are no defaults.
 */
data class PermissionResult(
    var permission: Permissions,
    var isGranted: Boolean
)
