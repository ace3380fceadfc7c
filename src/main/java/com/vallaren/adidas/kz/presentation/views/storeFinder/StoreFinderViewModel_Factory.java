/*
 * Creates StoreFinderViewModel objects for Dagger from two providers, one for the Application and
 * one for FetchStoresNearLocationUseCase. create() only stores the providers. Each get() call
 * resolves both providers and passes the values to newInstance, which calls the constructor.
 * Callers that already hold both values can call newInstance directly and skip the providers.
 */
package com.vallaren.adidas.kz.presentation.views.storeFinder;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderViewModel_Factory implements Factory<StoreFinderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchStoresNearLocationUseCase> fetchStoresNearLocationUseCaseProvider;

  public StoreFinderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchStoresNearLocationUseCase> fetchStoresNearLocationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchStoresNearLocationUseCaseProvider = fetchStoresNearLocationUseCaseProvider;
  }

  @Override
  public StoreFinderViewModel get() {
    // Each call resolves both providers again and builds a new view model. Whether two view models
    // share one use case depends on how that provider is scoped.
    return newInstance(applicationProvider.get(), fetchStoresNearLocationUseCaseProvider.get());
  }

  public static StoreFinderViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchStoresNearLocationUseCase> fetchStoresNearLocationUseCaseProvider) {
    return new StoreFinderViewModel_Factory(applicationProvider, fetchStoresNearLocationUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so it does no provider lookup and adds no null check
   * of its own.
   */
  public static StoreFinderViewModel newInstance(Application application,
      FetchStoresNearLocationUseCase fetchStoresNearLocationUseCase) {
    return new StoreFinderViewModel(application, fetchStoresNearLocationUseCase);
  }
}
