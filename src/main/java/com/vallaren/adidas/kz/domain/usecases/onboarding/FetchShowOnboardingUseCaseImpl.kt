/*
 * Returns the LiveData that the preferences repository gives for the show-onboarding flag;
 * SaveShowOnboardingUseCaseImpl writes that flag through the same repository.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchShowOnboardingUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchShowOnboardingUseCase {

    override fun call(): LiveData<Boolean> {
        // Callers get the LiveData itself and must observe it or read its value.
        return preferencesRepository.getShowOnboarding()
    }
}
