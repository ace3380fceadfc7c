/*
 * Builds SignInPhoneSecondStepViewModel from an Application, a SaveLoggedUserUseCase and a
 * RegistrationLoginAnalytics. Each dependency is held as a Provider. get() fetches one value from
 * each and forwards them to newInstance, which calls the constructor in the same order. create()
 * is a static way to build the factory from three providers.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics;
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPhoneSecondStepViewModel_Factory implements Factory<SignInPhoneSecondStepViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Stored as a Provider so the use case is fetched at each get() call, not when the factory is
   * built.
   */
  private final Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider;

  private final Provider<RegistrationLoginAnalytics> analyticsProvider;

  public SignInPhoneSecondStepViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.saveLoggedUserUseCaseProvider = saveLoggedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInPhoneSecondStepViewModel get() {
    return newInstance(applicationProvider.get(), saveLoggedUserUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SignInPhoneSecondStepViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    return new SignInPhoneSecondStepViewModel_Factory(applicationProvider, saveLoggedUserUseCaseProvider, analyticsProvider);
  }

  /**
   * For callers that already hold the three dependencies; the argument order mirrors the
   * constructor.
   */
  public static SignInPhoneSecondStepViewModel newInstance(Application application,
      SaveLoggedUserUseCase saveLoggedUserUseCase, RegistrationLoginAnalytics analytics) {
    return new SignInPhoneSecondStepViewModel(application, saveLoggedUserUseCase, analytics);
  }
}
