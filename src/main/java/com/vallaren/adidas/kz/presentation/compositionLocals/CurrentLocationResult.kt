/*
 * Mutable holder for an optional latitude and longitude pair.
 */
package com.vallaren.adidas.kz.presentation.compositionLocals

data class CurrentLocationResult(
    var latandLong: LatandLong? = null
)
