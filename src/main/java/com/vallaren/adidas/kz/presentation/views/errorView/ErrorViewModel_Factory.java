/*
 * Creates ErrorViewModel instances for Dagger from an Application provider and an ErrorAnalytics
 * provider. The constructor and create only store the providers. Each get() resolves both and
 * forwards them to newInstance, which is the static path that calls the view model constructor
 * with values that are already resolved.
 */
package com.vallaren.adidas.kz.presentation.views.errorView;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.ErrorAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ErrorAnalytics> analyticsProvider;

  public ErrorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ErrorAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorViewModel get() {
    // Both providers are queried on every call, and newInstance always uses new, so each get()
    // yields a new view model.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ErrorAnalytics> analyticsProvider) {
    return new ErrorViewModel_Factory(applicationProvider, analyticsProvider);
  }

  public static ErrorViewModel newInstance(Application application, ErrorAnalytics analytics) {
    return new ErrorViewModel(application, analytics);
  }
}
