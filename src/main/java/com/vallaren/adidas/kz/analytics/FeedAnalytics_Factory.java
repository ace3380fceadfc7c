/*
 * Supplies FeedAnalytics: get() fetches one BaseAnalytics from the stored provider and passes it
 * to newInstance, which constructs the result, so repeated calls make distinct objects. The static
 * create only wraps the provider in a new factory.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAnalytics_Factory implements Factory<FeedAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public FeedAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public FeedAnalytics get() {
    return newInstance(gaAnalyticProvider.get());
  }

  public static FeedAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new FeedAnalytics_Factory(gaAnalyticProvider);
  }

  public static FeedAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new FeedAnalytics(gaAnalytics);
  }
}
