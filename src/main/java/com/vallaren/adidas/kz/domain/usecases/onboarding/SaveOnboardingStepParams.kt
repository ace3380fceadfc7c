/*
 * Holds the onboarding step number to store; no range is checked.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

data class SaveOnboardingStepParams(
    val step: Int
)
