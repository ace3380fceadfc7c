/*
 * Creates MenuViewModel for Dagger from three providers: the Application, a CheckLoggedUserUseCase
 * and a MenuAnalytics instance. get() resolves all three on each call and routes them through
 * newInstance(). Every call therefore yields a new view model, and nothing is cached between
 * calls.
 */
package com.vallaren.adidas.kz.presentation.screens.menu;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.MenuAnalytics;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<MenuAnalytics> analyticsProvider;

  public MenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<MenuAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are resolved left to right. A failure in any of them stops construction before
   * MenuViewModel's constructor runs.
   */
  @Override
  public MenuViewModel get() {
    return newInstance(applicationProvider.get(), checkLoggedUserUseCaseProvider.get(), analyticsProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<MenuAnalytics> analyticsProvider) {
    return new MenuViewModel_Factory(applicationProvider, checkLoggedUserUseCaseProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors MenuViewModel's constructor, and every get() call ends here.
   */
  public static MenuViewModel newInstance(Application application,
      CheckLoggedUserUseCase checkLoggedUserUseCase, MenuAnalytics analytics) {
    return new MenuViewModel(application, checkLoggedUserUseCase, analytics);
  }
}
