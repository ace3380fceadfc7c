/*
 * Builds EditingAddressViewModel objects for Dagger. It holds providers for the Application, an
 * address-deletion use case and a checkout-data use case. get() resolves all three in that order
 * and passes them to newInstance. create() only stores the providers.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressUseCase;
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditingAddressViewModel_Factory implements Factory<EditingAddressViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  /**
   * The field name differs from the type it carries, FetchCheckoutDataUseCase. Matching is by
   * constructor position, so the third argument must stay this provider.
   */
  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider;

  public EditingAddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.fetchCheckoutUseCaseProvider = fetchCheckoutUseCaseProvider;
  }

  @Override
  public EditingAddressViewModel get() {
    // Argument order mirrors the EditingAddressViewModel constructor. Swapping the two use-case
    // providers would not compile, because their types differ.
    return newInstance(applicationProvider.get(), deleteAddressUseCaseProvider.get(), fetchCheckoutUseCaseProvider.get());
  }

  public static EditingAddressViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider) {
    return new EditingAddressViewModel_Factory(applicationProvider, deleteAddressUseCaseProvider, fetchCheckoutUseCaseProvider);
  }

  /**
   * Direct construction path for callers holding resolved values. get() uses it too, keeping one
   * place to update if the constructor changes.
   */
  public static EditingAddressViewModel newInstance(Application application,
      DeleteAddressUseCase deleteAddressUseCase, FetchCheckoutDataUseCase fetchCheckoutUseCase) {
    return new EditingAddressViewModel(application, deleteAddressUseCase, fetchCheckoutUseCase);
  }
}
