/*
 * Creates StoreDetailsViewModel instances from an Application provider and a GetStoreUseCase
 * provider. get() reads both providers each time it runs and passes the values to newInstance,
 * which calls the view model constructor. create() is a static wrapper over the factory
 * constructor. No instance is cached, so every get() returns a new view model.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailsViewModel_Factory implements Factory<StoreDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetStoreUseCase> getStoreUseCaseProvider;

  public StoreDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetStoreUseCase> getStoreUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getStoreUseCaseProvider = getStoreUseCaseProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    // Both providers are queried here, application first. A null provider throws only at this
    // point, because neither the constructor nor create() checks them.
    return newInstance(applicationProvider.get(), getStoreUseCaseProvider.get());
  }

  public static StoreDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetStoreUseCase> getStoreUseCaseProvider) {
    return new StoreDetailsViewModel_Factory(applicationProvider, getStoreUseCaseProvider);
  }

  public static StoreDetailsViewModel newInstance(Application application,
      GetStoreUseCase getStoreUseCase) {
    return new StoreDetailsViewModel(application, getStoreUseCase);
  }
}
