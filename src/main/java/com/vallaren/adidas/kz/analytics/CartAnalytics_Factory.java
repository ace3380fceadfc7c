/*
 * Builds CartAnalytics from two BaseAnalytics providers. create only wraps the providers in a new
 * factory; each get() pulls one value from each provider and passes both to newInstance, which
 * calls the constructor, so every get() returns a new object.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartAnalytics_Factory implements Factory<CartAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  private final Provider<BaseAnalytics> esputnikAnalyticsProvider;

  public CartAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider,
      Provider<BaseAnalytics> esputnikAnalyticsProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
    this.esputnikAnalyticsProvider = esputnikAnalyticsProvider;
  }

  @Override
  public CartAnalytics get() {
    // The ga value is fetched before the esputnik value, matching the constructor's parameter
    // order; both share one type, so swapping them would still compile.
    return newInstance(gaAnalyticProvider.get(), esputnikAnalyticsProvider.get());
  }

  public static CartAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider,
      Provider<BaseAnalytics> esputnikAnalyticsProvider) {
    return new CartAnalytics_Factory(gaAnalyticProvider, esputnikAnalyticsProvider);
  }

  public static CartAnalytics newInstance(BaseAnalytics gaAnalytics, BaseAnalytics esputnikAnalytics) {
    return new CartAnalytics(gaAnalytics, esputnikAnalytics);
  }
}
