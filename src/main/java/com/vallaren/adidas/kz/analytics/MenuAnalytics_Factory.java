/*
 * Produces MenuAnalytics per request. The one stored BaseAnalytics provider is queried on every
 * get(), and newInstance turns that value into a new MenuAnalytics; callers already holding a
 * value can call newInstance directly and skip the provider.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuAnalytics_Factory implements Factory<MenuAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public MenuAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public MenuAnalytics get() {
    return newInstance(gaAnalyticProvider.get());
  }

  public static MenuAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new MenuAnalytics_Factory(gaAnalyticProvider);
  }

  public static MenuAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new MenuAnalytics(gaAnalytics);
  }
}
