/*
 * Creates CheckoutAnalytics from a Gson provider and four BaseAnalytics providers. The five
 * providers are stored at construction; each get() draws one value from each in a fixed order and
 * passes them to newInstance, which calls the constructor, so a new object is made per call.
 * create and newInstance let callers skip the factory object or the providers.
 */
package com.vallaren.adidas.kz.analytics;

import com.google.gson.Gson;
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAnalytics_Factory implements Factory<CheckoutAnalytics> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BaseAnalytics> gaAnalyticProvider;

  private final Provider<BaseAnalytics> appsFlyerAnalyticsProvider;

  private final Provider<BaseAnalytics> facebookAnalyticsProvider;

  private final Provider<BaseAnalytics> esputnikAnalyticsProvider;

  public CheckoutAnalytics_Factory(Provider<Gson> gsonProvider,
      Provider<BaseAnalytics> gaAnalyticProvider,
      Provider<BaseAnalytics> appsFlyerAnalyticsProvider,
      Provider<BaseAnalytics> facebookAnalyticsProvider,
      Provider<BaseAnalytics> esputnikAnalyticsProvider) {
    this.gsonProvider = gsonProvider;
    this.gaAnalyticProvider = gaAnalyticProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.esputnikAnalyticsProvider = esputnikAnalyticsProvider;
  }

  @Override
  public CheckoutAnalytics get() {
    // Providers are asked left to right: gson, ga, appsFlyer, facebook, esputnik. The four
    // BaseAnalytics arguments share one type, so only this order ties each provider to its
    // constructor slot.
    return newInstance(gsonProvider.get(), gaAnalyticProvider.get(), appsFlyerAnalyticsProvider.get(), facebookAnalyticsProvider.get(), esputnikAnalyticsProvider.get());
  }

  public static CheckoutAnalytics_Factory create(Provider<Gson> gsonProvider,
      Provider<BaseAnalytics> gaAnalyticProvider,
      Provider<BaseAnalytics> appsFlyerAnalyticsProvider,
      Provider<BaseAnalytics> facebookAnalyticsProvider,
      Provider<BaseAnalytics> esputnikAnalyticsProvider) {
    return new CheckoutAnalytics_Factory(gsonProvider, gaAnalyticProvider, appsFlyerAnalyticsProvider, facebookAnalyticsProvider, esputnikAnalyticsProvider);
  }

  /**
   * Takes values that are already built, so no provider is read here.
   */
  public static CheckoutAnalytics newInstance(Gson gson, BaseAnalytics gaAnalytics,
      BaseAnalytics appsFlyerAnalytics, BaseAnalytics facebookAnalytics,
      BaseAnalytics esputnikAnalytics) {
    return new CheckoutAnalytics(gson, gaAnalytics, appsFlyerAnalytics, facebookAnalytics, esputnikAnalytics);
  }
}
