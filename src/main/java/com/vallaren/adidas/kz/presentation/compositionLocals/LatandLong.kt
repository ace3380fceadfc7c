/*
 * Coordinate pair of two doubles, both defaulting to 0.0.
 */
package com.vallaren.adidas.kz.presentation.compositionLocals

data class LatandLong(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
