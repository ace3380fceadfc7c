/*
 * Stores the show-onboarding flag through the preferences repository's saveShowOnboarding method
 * rather than by a property assignment.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveShowOnboardingUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveShowOnboardingUseCase {

    override fun call(params: SaveShowOnboardingParams) {
        // FetchShowOnboardingUseCaseImpl reads this flag from the same repository.
        preferencesRepository.saveShowOnboarding(params.show)
    }
}
