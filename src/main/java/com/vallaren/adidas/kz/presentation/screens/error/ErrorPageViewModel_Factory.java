/*
 * Creates ErrorPageViewModel objects for Dagger from two providers, one for the Application and
 * one for CheckLoggedUserUseCase. create stores both, get reads each provider once per call, and
 * newInstance calls the constructor with the two values in that order.
 */
package com.vallaren.adidas.kz.presentation.screens.error;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorPageViewModel_Factory implements Factory<ErrorPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  public ErrorPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
  }

  @Override
  public ErrorPageViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances those
    // providers return at that moment; nothing is cached here.
    return newInstance(applicationProvider.get(), checkLoggedUserUseCaseProvider.get());
  }

  public static ErrorPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider) {
    return new ErrorPageViewModel_Factory(applicationProvider, checkLoggedUserUseCaseProvider);
  }

  public static ErrorPageViewModel newInstance(Application application,
      CheckLoggedUserUseCase checkLoggedUserUseCase) {
    return new ErrorPageViewModel(application, checkLoggedUserUseCase);
  }
}
