/*
 * Builds CommunicationViewModel instances from an Application provider and a ChatAnalytics
 * provider. create stores the providers, and get resolves both on each call and hands them to
 * newInstance, which calls the constructor.
 */
package com.vallaren.adidas.kz.presentation.screens.communication;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.ChatAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationViewModel_Factory implements Factory<CommunicationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatAnalytics> analyticsProvider;

  public CommunicationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommunicationViewModel get() {
    // The application provider is queried before the analytics one, matching the constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static CommunicationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatAnalytics> analyticsProvider) {
    return new CommunicationViewModel_Factory(applicationProvider, analyticsProvider);
  }

  /**
   * Lets a caller pass resolved values directly, skipping the providers.
   */
  public static CommunicationViewModel newInstance(Application application,
      ChatAnalytics analytics) {
    return new CommunicationViewModel(application, analytics);
  }
}
