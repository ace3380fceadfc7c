/*
 * Builds SignUpPhoneSecondStepViewModel from an Application and a RegistrationLoginAnalytics.
 * get() takes one value from each stored Provider and passes both to newInstance, which calls the
 * constructor; create() builds the factory from the two providers.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPhoneSecondStepViewModel_Factory implements Factory<SignUpPhoneSecondStepViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RegistrationLoginAnalytics> analyticsProvider;

  public SignUpPhoneSecondStepViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignUpPhoneSecondStepViewModel get() {
    // Creates a new view model on every call, and the application provider is asked first.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static SignUpPhoneSecondStepViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    return new SignUpPhoneSecondStepViewModel_Factory(applicationProvider, analyticsProvider);
  }

  /**
   * Parameter order matches the constructor, so callers holding both values can skip the
   * providers.
   */
  public static SignUpPhoneSecondStepViewModel newInstance(Application application,
      RegistrationLoginAnalytics analytics) {
    return new SignUpPhoneSecondStepViewModel(application, analytics);
  }
}
