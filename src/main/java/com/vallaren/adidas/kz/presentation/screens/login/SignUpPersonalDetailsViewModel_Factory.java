/*
 * Builds SignUpPersonalDetailsViewModel from an Application, a SaveLoggedUserUseCase and a
 * RegistrationLoginAnalytics. The three Providers are stored at construction. get() reads each
 * once and passes the values to newInstance, which calls the view model constructor. create()
 * builds the factory from providers, and newInstance can be called on its own when the values
 * already exist.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics;
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPersonalDetailsViewModel_Factory implements Factory<SignUpPersonalDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Read only inside get(), so this provider is not queried until a view model is requested.
   */
  private final Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider;

  private final Provider<RegistrationLoginAnalytics> analyticsProvider;

  public SignUpPersonalDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.saveLoggedUserUseCaseProvider = saveLoggedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignUpPersonalDetailsViewModel get() {
    // Providers are queried left to right, and each call returns a distinct view model.
    return newInstance(applicationProvider.get(), saveLoggedUserUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SignUpPersonalDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SaveLoggedUserUseCase> saveLoggedUserUseCaseProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    return new SignUpPersonalDetailsViewModel_Factory(applicationProvider, saveLoggedUserUseCaseProvider, analyticsProvider);
  }

  public static SignUpPersonalDetailsViewModel newInstance(Application application,
      SaveLoggedUserUseCase saveLoggedUserUseCase, RegistrationLoginAnalytics analytics) {
    return new SignUpPersonalDetailsViewModel(application, saveLoggedUserUseCase, analytics);
  }
}
