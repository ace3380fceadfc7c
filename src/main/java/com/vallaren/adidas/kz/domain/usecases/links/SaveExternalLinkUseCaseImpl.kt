package com.vallaren.adidas.kz.domain.usecases.links

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SaveExternalLinkUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveExternalLinkUseCase {

    /**
     * Passes a possibly null link to externalLink without checks or defaults.
     */
    override suspend fun call(params: SaveExternalLinkParams) {
        preferencesRepository.externalLink = params.link
    }
}
