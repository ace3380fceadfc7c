/*
 * Composition local for passing a CurrentLocationResult down the tree; without a provider it reads
 * null.
 */
@file:JvmName("CurrentLocationResultKt")

package com.vallaren.adidas.kz.presentation.compositionLocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val currentLocationResultLocal: ProvidableCompositionLocal<CurrentLocationResult?> =
    compositionLocalOf { null }
