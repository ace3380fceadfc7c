/*
 * Builds ErrorAnalytics from a single BaseAnalytics provider kept since construction. Every get()
 * asks that provider again and forwards the result through newInstance to the constructor, so each
 * call returns a separate instance; create just calls the constructor.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorAnalytics_Factory implements Factory<ErrorAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public ErrorAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public ErrorAnalytics get() {
    return newInstance(gaAnalyticProvider.get());
  }

  public static ErrorAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new ErrorAnalytics_Factory(gaAnalyticProvider);
  }

  public static ErrorAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new ErrorAnalytics(gaAnalytics);
  }
}
