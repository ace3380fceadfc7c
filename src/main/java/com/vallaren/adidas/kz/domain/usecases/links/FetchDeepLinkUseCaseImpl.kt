/*
 * Returns the repository's deepLink LiveData as is, so callers observe it for changes and must
 * handle null; the call does not suspend.
 */
package com.vallaren.adidas.kz.domain.usecases.links

import androidx.lifecycle.LiveData

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class FetchDeepLinkUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchDeepLinkUseCase {

    override fun call(): LiveData<String?> {
        return preferencesRepository.deepLink
    }
}
