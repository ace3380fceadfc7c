package com.vallaren.adidas.kz.presentation.screens.onboarding;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.OnboardingAnalytics;
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchOnboardingStepUseCase;
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveOnboardingStepUseCase;
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SaveShowOnboardingUseCase> saveShowOnboardingUseCaseProvider;

  private final Provider<FetchOnboardingStepUseCase> fetchOnboardingStepUseCaseProvider;

  private final Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  /**
   * Providers are stored unchecked and unresolved, so building the factory is cheap; a null
   * provider surfaces as a NullPointerException only when get() runs.
   */
  public OnboardingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SaveShowOnboardingUseCase> saveShowOnboardingUseCaseProvider,
      Provider<FetchOnboardingStepUseCase> fetchOnboardingStepUseCaseProvider,
      Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.saveShowOnboardingUseCaseProvider = saveShowOnboardingUseCaseProvider;
    this.fetchOnboardingStepUseCaseProvider = fetchOnboardingStepUseCaseProvider;
    this.saveOnboardingStepUseCaseProvider = saveOnboardingStepUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Resolves every provider afresh on each call and keeps no instance, so each call yields a new
    // view model; whether the use cases inside are shared depends only on how their providers are
    // scoped.
    return newInstance(applicationProvider.get(), saveShowOnboardingUseCaseProvider.get(), fetchOnboardingStepUseCaseProvider.get(), saveOnboardingStepUseCaseProvider.get(), analyticsProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SaveShowOnboardingUseCase> saveShowOnboardingUseCaseProvider,
      Provider<FetchOnboardingStepUseCase> fetchOnboardingStepUseCaseProvider,
      Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new OnboardingViewModel_Factory(applicationProvider, saveShowOnboardingUseCaseProvider, fetchOnboardingStepUseCaseProvider, saveOnboardingStepUseCaseProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly with ready-made dependencies, bypassing the providers; argument
   * order must follow the OnboardingViewModel constructor.
   */
  public static OnboardingViewModel newInstance(Application application,
      SaveShowOnboardingUseCase saveShowOnboardingUseCase,
      FetchOnboardingStepUseCase fetchOnboardingStepUseCase,
      SaveOnboardingStepUseCase saveOnboardingStepUseCase, OnboardingAnalytics analytics) {
    return new OnboardingViewModel(application, saveShowOnboardingUseCase, fetchOnboardingStepUseCase, saveOnboardingStepUseCase, analytics);
  }
}
