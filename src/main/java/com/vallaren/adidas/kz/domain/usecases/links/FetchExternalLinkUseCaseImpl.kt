/*
 * Reads externalLink from PreferencesRepository and maps null to an empty string, so callers never
 * get null but cannot tell an unset link from an empty one.
 */
package com.vallaren.adidas.kz.domain.usecases.links

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class FetchExternalLinkUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchExternalLinkUseCase {

    override fun call(): String {
        return preferencesRepository.externalLink ?: ""
    }
}
