package com.vallaren.adidas.kz.domain.usecases.menu

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SaveSelectedMenuIdUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveSelectedMenuIdUseCase {

    /**
     * Writes through setSelectedGenderMenu, which pairs with the getSelectedGenderMenu read in
     * FetchSelectedMenuIdUseCaseImpl.
     */
    override suspend fun call(params: SaveSelectedMenuIdParams) {
        preferencesRepository.setSelectedGenderMenu(menuId = params.menuId)
    }
}
