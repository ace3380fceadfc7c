/*
 * Reads appUpdateActualVersion from PreferencesRepository on every call.
 * SaveAppUpdateActualVersionUseCaseImpl writes the same property, and nothing is cached here.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchAppUpdateActualVersionUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchAppUpdateActualVersionUseCase {

    override fun call(): Int {
        return preferencesRepository.appUpdateActualVersion
    }
}
