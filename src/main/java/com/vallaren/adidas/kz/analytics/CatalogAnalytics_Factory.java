/*
 * Supplies CatalogAnalytics instances: each get() asks the stored provider for one BaseAnalytics
 * and hands it to newInstance, which calls the constructor, so every call builds a new object.
 * create is a static shortcut for the constructor.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogAnalytics_Factory implements Factory<CatalogAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public CatalogAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public CatalogAnalytics get() {
    return newInstance(gaAnalyticProvider.get());
  }

  public static CatalogAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new CatalogAnalytics_Factory(gaAnalyticProvider);
  }

  public static CatalogAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new CatalogAnalytics(gaAnalytics);
  }
}
