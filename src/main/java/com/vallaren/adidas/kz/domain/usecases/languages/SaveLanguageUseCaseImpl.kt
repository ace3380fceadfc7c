package com.vallaren.adidas.kz.domain.usecases.languages

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SaveLanguageUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveLanguageUseCase {

    /**
     * Forwards the language unchanged; FetchLanguageUseCaseImpl reads it back through
     * appLanguage.
     */
    override suspend fun call(params: SaveLanguageParams) {
        preferencesRepository.appLanguage = params.language
    }
}
