/*
 * Supplies MenuCategoriesViewModel to Dagger from two providers, the Application and a
 * MenuAnalytics instance. get() resolves both on every call and passes them through newInstance(),
 * so each call returns a new view model.
 */
package com.vallaren.adidas.kz.presentation.screens.menu;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.MenuAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCategoriesViewModel_Factory implements Factory<MenuCategoriesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MenuAnalytics> analyticsProvider;

  public MenuCategoriesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MenuAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MenuCategoriesViewModel get() {
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static MenuCategoriesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MenuAnalytics> analyticsProvider) {
    return new MenuCategoriesViewModel_Factory(applicationProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects. The argument order must
   * match MenuCategoriesViewModel's constructor.
   */
  public static MenuCategoriesViewModel newInstance(Application application,
      MenuAnalytics analytics) {
    return new MenuCategoriesViewModel(application, analytics);
  }
}
