/*
 * Builds StaticLinksHelper objects for Dagger from a provider of NotificationAnalytics. create()
 * stores the provider. get() resolves it each time and passes the result to newInstance, which
 * calls the constructor. Code that already has a NotificationAnalytics can call newInstance
 * without a provider.
 */
package com.vallaren.adidas.kz.support.helpers;

import com.vallaren.adidas.kz.analytics.NotificationAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticLinksHelper_Factory implements Factory<StaticLinksHelper> {
  private final Provider<NotificationAnalytics> notificationAnalyticsProvider;

  public StaticLinksHelper_Factory(
      Provider<NotificationAnalytics> notificationAnalyticsProvider) {
    this.notificationAnalyticsProvider = notificationAnalyticsProvider;
  }

  @Override
  public StaticLinksHelper get() {
    // Asks the provider for a NotificationAnalytics on every call and returns a new helper.
    // Whether those helpers share one analytics object depends on the provider's scope.
    return newInstance(notificationAnalyticsProvider.get());
  }

  public static StaticLinksHelper_Factory create(
      Provider<NotificationAnalytics> notificationAnalyticsProvider) {
    return new StaticLinksHelper_Factory(notificationAnalyticsProvider);
  }

  public static StaticLinksHelper newInstance(NotificationAnalytics notificationAnalytics) {
    return new StaticLinksHelper(notificationAnalytics);
  }
}
