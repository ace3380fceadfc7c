/*
 * Single-method contract that stores an onboarding step and returns nothing.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

fun interface SaveOnboardingStepUseCase {
    fun call(params: SaveOnboardingStepParams)
}
