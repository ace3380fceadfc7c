/*
 * Writes the params' version into PreferencesRepository.appUpdateActualVersion. It does not
 * compare against the stored code, so a lower code also overwrites it.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveAppUpdateActualVersionUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveAppUpdateActualVersionUseCase {

    override fun call(params: SaveAppUpdateActualVersionParams) {
        preferencesRepository.appUpdateActualVersion = params.version
    }
}
