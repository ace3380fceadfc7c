package com.vallaren.adidas.kz.presentation.compositionLocals

import androidx.compose.runtime.compositionLocalOf

/**
 * Null default means no provider is above; readers must handle absence.
 */
val PermissionResultLocal = compositionLocalOf<PermissionResult?> { null }
