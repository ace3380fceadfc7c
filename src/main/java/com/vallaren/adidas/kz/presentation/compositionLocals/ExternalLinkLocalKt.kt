/*
 * Composition local carrying an optional string down the tree; it reads null when nothing provides
 * one.
 */
@file:JvmName("ExternalLinkLocalKt")

package com.vallaren.adidas.kz.presentation.compositionLocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val externalLinkLocal: ProvidableCompositionLocal<String?> =
    compositionLocalOf { null }
