/*
 * Builds LoginStartViewModel from an Application and a RegistrationLoginAnalytics. get() pulls one
 * value from each stored Provider and passes them to newInstance, which calls the constructor;
 * create() wraps the two providers in a new factory.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStartViewModel_Factory implements Factory<LoginStartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RegistrationLoginAnalytics> analyticsProvider;

  public LoginStartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginStartViewModel get() {
    // Each call yields a new view model. The application provider is queried before the analytics
    // provider, which matters only if the providers have side effects.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static LoginStartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RegistrationLoginAnalytics> analyticsProvider) {
    return new LoginStartViewModel_Factory(applicationProvider, analyticsProvider);
  }

  public static LoginStartViewModel newInstance(Application application,
      RegistrationLoginAnalytics analytics) {
    return new LoginStartViewModel(application, analytics);
  }
}
