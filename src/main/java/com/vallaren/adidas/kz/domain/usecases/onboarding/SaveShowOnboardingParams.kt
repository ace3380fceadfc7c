/*
 * Holds whether onboarding should be shown; it is passed to the preferences repository.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

data class SaveShowOnboardingParams(
    val show: Boolean
)
