package com.vallaren.adidas.kz.domain.usecases.menu

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

import javax.inject.Inject

class FetchSelectedMenuIdUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchSelectedMenuIdUseCase {

    /**
     * The menu id comes from selectedGenderMenu, not from a menu-specific key.
     */
    override fun call(): Int? {
        return preferencesRepository.selectedGenderMenu
    }
}
