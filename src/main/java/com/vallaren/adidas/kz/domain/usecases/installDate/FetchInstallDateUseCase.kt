/*
 * Implementable as a lambda; call returns a Long synchronously, without suspending.
 */
package com.vallaren.adidas.kz.domain.usecases.installDate

fun interface FetchInstallDateUseCase {
    fun call(): Long
}
