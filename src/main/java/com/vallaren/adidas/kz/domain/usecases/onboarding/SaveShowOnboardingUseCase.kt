/*
 * Single-method contract that stores the show-onboarding flag and returns nothing.
 */
package com.vallaren.adidas.kz.domain.usecases.onboarding

fun interface SaveShowOnboardingUseCase {
    fun call(params: SaveShowOnboardingParams)
}
