/*
 * Composition local for passing an ActivityResult down the tree; it reads null wherever none is
 * provided.
 */
@file:JvmName("ActivityResultKt")

package com.vallaren.adidas.kz.presentation.compositionLocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val ActivityResultLocal: ProvidableCompositionLocal<ActivityResult?> =
    compositionLocalOf { null }
