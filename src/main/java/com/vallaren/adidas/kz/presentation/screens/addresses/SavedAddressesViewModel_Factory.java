/*
 * Builds SavedAddressesViewModel objects for Dagger from two providers, the Application and an
 * address-fetching use case. get() resolves both in order and hands them to newInstance. create()
 * only stores the providers, so no dependency is looked up until a view model is actually
 * requested.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAddressesViewModel_Factory implements Factory<SavedAddressesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchAddressesUseCase> fetchAddressesUseCaseProvider;

  public SavedAddressesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchAddressesUseCase> fetchAddressesUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchAddressesUseCaseProvider = fetchAddressesUseCaseProvider;
  }

  @Override
  public SavedAddressesViewModel get() {
    // Each call builds a new view model. Whether the use case is shared between view models
    // depends on how its provider is scoped.
    return newInstance(applicationProvider.get(), fetchAddressesUseCaseProvider.get());
  }

  public static SavedAddressesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchAddressesUseCase> fetchAddressesUseCaseProvider) {
    return new SavedAddressesViewModel_Factory(applicationProvider, fetchAddressesUseCaseProvider);
  }

  /**
   * Static construction path used by get() and by callers that already hold both values. It keeps
   * the constructor call in a single place.
   */
  public static SavedAddressesViewModel newInstance(Application application,
      FetchAddressesUseCase fetchAddressesUseCase) {
    return new SavedAddressesViewModel(application, fetchAddressesUseCase);
  }
}
