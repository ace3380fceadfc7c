/*
 * Creates NotificationAnalytics from a stored BaseAnalytics provider, with create as a static
 * wrapper around the constructor and newInstance as the direct path to the NotificationAnalytics
 * constructor.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationAnalytics_Factory implements Factory<NotificationAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public NotificationAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public NotificationAnalytics get() {
    // The provider is looked up again on every call, and a new NotificationAnalytics is built each
    // time.
    return newInstance(gaAnalyticProvider.get());
  }

  public static NotificationAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new NotificationAnalytics_Factory(gaAnalyticProvider);
  }

  public static NotificationAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new NotificationAnalytics(gaAnalytics);
  }
}
