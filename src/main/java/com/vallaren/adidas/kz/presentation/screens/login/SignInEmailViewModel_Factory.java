/*
 * Builds SignInEmailViewModel from an Application, a SaveLoggedUserUseCase and a
 * RegistrationLoginAnalytics. The constructor or create() stores one Provider for each. get()
 * draws a value from each and forwards them to newInstance, which calls the view model constructor
 * with the same argument order.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics;
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInEmailViewModel_Factory implements Factory<SignInEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider;

  private final Provider<RegistrationLoginAnalytics> analyticsProvider;

  public SignInEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.saveLoggedUserUseCaseProvider = saveLoggedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInEmailViewModel get() {
    // A fresh view model is built on each call, and the three providers are queried left to right
    // as written.
    return newInstance(applicationProvider.get(), saveLoggedUserUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SignInEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    return new SignInEmailViewModel_Factory(applicationProvider, saveLoggedUserUseCaseProvider, analyticsProvider);
  }

  /**
   * Usable without providers when all three dependencies are already built; the parameter order
   * must match the SignInEmailViewModel constructor.
   */
  public static SignInEmailViewModel newInstance(Application application,
      SaveLoggedUserUseCase saveLoggedUserUseCase, RegistrationLoginAnalytics analytics) {
    return new SignInEmailViewModel(application, saveLoggedUserUseCase, analytics);
  }
}
