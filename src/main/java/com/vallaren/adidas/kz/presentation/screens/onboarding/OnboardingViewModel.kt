/*
 * Tracks the onboarding step, starting from the saved step clamped to 0..lastStep, so a stored 5
 * becomes 1 and a stored -1 becomes 0. nextStep saves step + 1 before publishing it, so a restart
 * resumes there; on the last step it instead saves that onboarding should not show again and calls
 * onFinish, leaving the stored step as it was. The screen also draws one indicator for each step
 * number.
 */
package com.vallaren.adidas.kz.presentation.screens.onboarding

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallaren.adidas.kz.analytics.OnboardingAnalytics
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchOnboardingStepUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveOnboardingStepParams
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveOnboardingStepUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingParams
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The first-run steps: location, then notifications. The step reached is saved, so an interrupted
 * onboarding goes on where it stopped; after the last step onboarding is not shown again.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    application: Application,
    private val saveShowOnboardingUseCase: SaveShowOnboardingUseCase,
    fetchOnboardingStepUseCase: FetchOnboardingStepUseCase,
    private val saveOnboardingStepUseCase: SaveOnboardingStepUseCase,
    val analytics: OnboardingAnalytics
) : BaseViewModel(application) {

    private val _step = MutableLiveData(fetchOnboardingStepUseCase.call().coerceIn(0, lastStep))
    val step: LiveData<Int> = _step

    fun nextStep(onFinish: () -> Unit) {
        val current = _step.value ?: 0
        if (current >= lastStep) {
            saveShowOnboardingUseCase.call(SaveShowOnboardingParams(false))
            onFinish()
        } else {
            saveOnboardingStepUseCase.call(SaveOnboardingStepParams(current + 1))
            _step.value = current + 1
        }
    }

    companion object {
        const val stepLocation = 0
        const val stepNotifications = 1
        /**
         * Raising this adds an indicator and widens the saved range; the screen then needs a
         * branch for the new step, since every step other than location draws the notifications
         * page.
         */
        const val lastStep = stepNotifications
    }
}
