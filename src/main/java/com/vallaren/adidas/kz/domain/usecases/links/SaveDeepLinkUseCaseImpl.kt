/*
 * Forwards the link, null included, to PreferencesRepository.saveDeepLink; unlike the language and
 * external link savers, it calls a method instead of assigning a property.
 */
package com.vallaren.adidas.kz.domain.usecases.links

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SaveDeepLinkUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveDeepLinkUseCase {

    override suspend fun call(params: SaveDeepLinkParams) {
        preferencesRepository.saveDeepLink(link = params.link)
    }
}
