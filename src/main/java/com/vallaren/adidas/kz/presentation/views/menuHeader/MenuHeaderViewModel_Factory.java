/*
 * Assembles MenuHeaderViewModel for Dagger from the Application and three menu use cases: one
 * fetches the menu, one reads the selected menu id and one saves it. Providers are stored at
 * construction and not touched until get(), which resolves all four and hands them to newInstance.
 * Adding a view model constructor parameter requires a new provider field, a new constructor and
 * create parameter, and a matching argument in both get() and newInstance, all in the same order.
 */
package com.vallaren.adidas.kz.presentation.views.menuHeader;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.menu.FetchMenuUseCase;
import com.vallaren.adidas.kz.domain.usecases.menu.FetchSelectedMenuIdUseCase;
import com.vallaren.adidas.kz.domain.usecases.menu.SaveSelectedMenuIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuHeaderViewModel_Factory implements Factory<MenuHeaderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchMenuUseCase> fetchMenuUseCaseProvider;

  private final Provider<FetchSelectedMenuIdUseCase> fetchSelectedMenuIdUseCaseProvider;

  private final Provider<SaveSelectedMenuIdUseCase> saveSelectedMenuIdUseCaseProvider;

  public MenuHeaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchMenuUseCase> fetchMenuUseCaseProvider,
      Provider<FetchSelectedMenuIdUseCase> fetchSelectedMenuIdUseCaseProvider,
      Provider<SaveSelectedMenuIdUseCase> saveSelectedMenuIdUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchMenuUseCaseProvider = fetchMenuUseCaseProvider;
    this.fetchSelectedMenuIdUseCaseProvider = fetchSelectedMenuIdUseCaseProvider;
    this.saveSelectedMenuIdUseCaseProvider = saveSelectedMenuIdUseCaseProvider;
  }

  @Override
  public MenuHeaderViewModel get() {
    // Resolves providers left to right: application, menu fetch, selected-id fetch, selected-id
    // save. If a provider throws, construction stops before the view model exists.
    return newInstance(applicationProvider.get(), fetchMenuUseCaseProvider.get(), fetchSelectedMenuIdUseCaseProvider.get(), saveSelectedMenuIdUseCaseProvider.get());
  }

  /**
   * Only captures the providers, so it can be called before any dependency can be produced.
   */
  public static MenuHeaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchMenuUseCase> fetchMenuUseCaseProvider,
      Provider<FetchSelectedMenuIdUseCase> fetchSelectedMenuIdUseCaseProvider,
      Provider<SaveSelectedMenuIdUseCase> saveSelectedMenuIdUseCaseProvider) {
    return new MenuHeaderViewModel_Factory(applicationProvider, fetchMenuUseCaseProvider, fetchSelectedMenuIdUseCaseProvider, saveSelectedMenuIdUseCaseProvider);
  }

  /**
   * Bypasses providers entirely, so a caller holding concrete use cases can build the view model
   * directly.
   */
  public static MenuHeaderViewModel newInstance(Application application,
      FetchMenuUseCase fetchMenuUseCase, FetchSelectedMenuIdUseCase fetchSelectedMenuIdUseCase,
      SaveSelectedMenuIdUseCase saveSelectedMenuIdUseCase) {
    return new MenuHeaderViewModel(application, fetchMenuUseCase, fetchSelectedMenuIdUseCase, saveSelectedMenuIdUseCase);
  }
}
