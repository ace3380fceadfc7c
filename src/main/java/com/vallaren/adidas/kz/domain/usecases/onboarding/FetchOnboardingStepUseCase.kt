package com.vallaren.adidas.kz.domain.usecases.onboarding

/**
 * The onboarding step reached last; 0 before the first.
 */
fun interface FetchOnboardingStepUseCase {
    fun call(): Int
}
