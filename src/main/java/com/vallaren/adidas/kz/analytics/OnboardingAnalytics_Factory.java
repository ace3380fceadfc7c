/*
 * Builds OnboardingAnalytics from one BaseAnalytics provider held in a final field.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public OnboardingAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    // Each call asks the provider anew and constructs through newInstance, so two calls never
    // return the same object.
    return newInstance(gaAnalyticProvider.get());
  }

  /**
   * Only wraps the given provider; it does not call get() on it.
   */
  public static OnboardingAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new OnboardingAnalytics_Factory(gaAnalyticProvider);
  }

  public static OnboardingAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new OnboardingAnalytics(gaAnalytics);
  }
}
