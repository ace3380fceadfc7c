/*
 * Single-method contract, so a lambda can implement it; it stores a date.
 */
package com.vallaren.adidas.kz.domain.usecases.installDate

fun interface SaveInstallDateUseCase {
    fun call(params: SaveInstallDateParams)
}
