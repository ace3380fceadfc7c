package com.vallaren.adidas.kz.domain.usecases.onboarding

import androidx.lifecycle.LiveData

/**
 * Onboarding shows until false has been saved.
 */
fun interface FetchShowOnboardingUseCase {
    fun call(): LiveData<Boolean>
}
