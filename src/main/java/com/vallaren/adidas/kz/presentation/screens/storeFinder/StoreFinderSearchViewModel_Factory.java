/*
 * Creates StoreFinderSearchViewModel instances from an Application provider and a
 * FetchStoresNearLocationUseCase provider. The constructor only stores them. get() reads each
 * provider at call time and hands the values to newInstance, which calls the view model
 * constructor. Because nothing is cached, each get() returns a fresh view model.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderSearchViewModel_Factory implements Factory<StoreFinderSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchStoresNearLocationUseCase> fetchStoresNearLocationUseCaseProvider;

  public StoreFinderSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchStoresNearLocationUseCase> fetchStoresNearLocationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchStoresNearLocationUseCaseProvider = fetchStoresNearLocationUseCaseProvider;
  }

  @Override
  public StoreFinderSearchViewModel get() {
    // The application provider is queried first. A null provider fails here, not earlier, since
    // neither the constructor nor create() checks it.
    return newInstance(applicationProvider.get(), fetchStoresNearLocationUseCaseProvider.get());
  }

  public static StoreFinderSearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchStoresNearLocationUseCase> fetchStoresNearLocationUseCaseProvider) {
    return new StoreFinderSearchViewModel_Factory(applicationProvider, fetchStoresNearLocationUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without any provider.
   */
  public static StoreFinderSearchViewModel newInstance(Application application,
      FetchStoresNearLocationUseCase fetchStoresNearLocationUseCase) {
    return new StoreFinderSearchViewModel(application, fetchStoresNearLocationUseCase);
  }
}
