package com.vallaren.adidas.kz.domain.usecases.profile

/**
 * Takes the flag itself, not a params class.
 */
interface SaveLoggedUserUseCase {
    fun call(flag: Boolean)
}
