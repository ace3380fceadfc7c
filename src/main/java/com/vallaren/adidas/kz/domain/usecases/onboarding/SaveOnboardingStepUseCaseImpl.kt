/*
 * Stores the onboarding step in the preferences repository's onboardingStep property, replacing
 * any earlier step.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveOnboardingStepUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveOnboardingStepUseCase {

    override fun call(params: SaveOnboardingStepParams) {
        // Any Int is accepted, including one lower than the step stored now.
        preferencesRepository.onboardingStep = params.step
    }
}
