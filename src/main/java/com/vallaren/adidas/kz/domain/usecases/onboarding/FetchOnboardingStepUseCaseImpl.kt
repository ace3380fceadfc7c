/*
 * Reads the saved onboarding step from the preferences repository's onboardingStep, the property
 * SaveOnboardingStepUseCaseImpl assigns.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchOnboardingStepUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchOnboardingStepUseCase {

    override fun call(): Int {
        return preferencesRepository.onboardingStep
    }
}
