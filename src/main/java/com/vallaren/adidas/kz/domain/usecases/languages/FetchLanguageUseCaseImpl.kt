/*
 * Returns the app language held by PreferencesRepository as is, with no conversion, default or
 * fallback, from a suspending call.
 */
package com.vallaren.adidas.kz.domain.usecases.languages

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class FetchLanguageUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchLanguageUseCase {

    override suspend fun call(): String {
        return preferencesRepository.appLanguage
    }
}
