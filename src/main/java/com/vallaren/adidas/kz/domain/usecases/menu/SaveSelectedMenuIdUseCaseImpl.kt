/*
 * Stores the chosen menu id in PreferencesRepository; since the parameter is a non-null Int, this
 * path never writes null, even though the matching read returns Int?.
 */
package com.vallaren.adidas.kz.domain.usecases.menu

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SaveSelectedMenuIdUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveSelectedMenuIdUseCase {

    /**
     * Writes selectedGenderMenu, which FetchSelectedMenuIdUseCaseImpl reads back.
     */
    override suspend fun call(params: SaveSelectedMenuIdParams) {
        preferencesRepository.selectedGenderMenu = params.menuId
    }
}
