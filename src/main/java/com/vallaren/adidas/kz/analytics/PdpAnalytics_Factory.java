/*
 * Creates PdpAnalytics from four BaseAnalytics providers, for ga, appsFlyer, facebook and
 * esputnik. They are fixed at construction; each get() draws one value from every provider and
 * passes them to newInstance, which calls the constructor, so every call yields a new
 * PdpAnalytics.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdpAnalytics_Factory implements Factory<PdpAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  private final Provider<BaseAnalytics> appsFlyerAnalyticsProvider;

  private final Provider<BaseAnalytics> facebookAnalyticsProvider;

  private final Provider<BaseAnalytics> esputnikAnalyticsProvider;

  public PdpAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider,
      Provider<BaseAnalytics> appsFlyerAnalyticsProvider,
      Provider<BaseAnalytics> facebookAnalyticsProvider,
      Provider<BaseAnalytics> esputnikAnalyticsProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.esputnikAnalyticsProvider = esputnikAnalyticsProvider;
  }

  @Override
  public PdpAnalytics get() {
    // Values are drawn in ga, appsFlyer, facebook, esputnik order; since all four share the
    // BaseAnalytics type, only this argument order keeps each provider in its matching constructor
    // slot.
    return newInstance(gaAnalyticProvider.get(), appsFlyerAnalyticsProvider.get(), facebookAnalyticsProvider.get(), esputnikAnalyticsProvider.get());
  }

  public static PdpAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider,
      Provider<BaseAnalytics> appsFlyerAnalyticsProvider,
      Provider<BaseAnalytics> facebookAnalyticsProvider,
      Provider<BaseAnalytics> esputnikAnalyticsProvider) {
    return new PdpAnalytics_Factory(gaAnalyticProvider, appsFlyerAnalyticsProvider, facebookAnalyticsProvider, esputnikAnalyticsProvider);
  }

  /**
   * Used by get() and callable on its own with values already built; no provider is read.
   */
  public static PdpAnalytics newInstance(BaseAnalytics gaAnalytics, BaseAnalytics appsFlyerAnalytics,
      BaseAnalytics facebookAnalytics, BaseAnalytics esputnikAnalytics) {
    return new PdpAnalytics(gaAnalytics, appsFlyerAnalytics, facebookAnalytics, esputnikAnalytics);
  }
}
