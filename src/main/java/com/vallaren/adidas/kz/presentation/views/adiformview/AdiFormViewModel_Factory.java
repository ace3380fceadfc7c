/*
 * Builds an AdiFormViewModel for dependency injection from five providers: the application, form
 * fetch and save use cases, a delivery-type use case and a checkout-data use case. The constructor
 * only stores the providers. get() reads each one and forwards the values to newInstance, which
 * calls the view model constructor. create() is a static path to the same factory constructor.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase;
import com.vallaren.adidas.kz.domain.usecases.forms.FetchFormsUseCase;
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdiFormViewModel_Factory implements Factory<AdiFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchFormsUseCase> fetchFormsUseCaseProvider;

  private final Provider<SaveFormUseCase> saveFormUseCaseProvider;

  private final Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider;

  /**
   * The field is named fetchCheckoutUseCaseProvider, but its type argument is
   * FetchCheckoutDataUseCase. It is the fifth and last argument everywhere in this class.
   */
  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider;

  /**
   * Every provider has a distinct type argument, so arguments given in the wrong order fail to
   * compile instead of mixing up dependencies.
   */
  public AdiFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchFormsUseCase> fetchFormsUseCaseProvider,
      Provider<SaveFormUseCase> saveFormUseCaseProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchFormsUseCaseProvider = fetchFormsUseCaseProvider;
    this.saveFormUseCaseProvider = saveFormUseCaseProvider;
    this.getDeliveryTypeUseCaseProvider = getDeliveryTypeUseCaseProvider;
    this.fetchCheckoutUseCaseProvider = fetchCheckoutUseCaseProvider;
  }

  @Override
  public AdiFormViewModel get() {
    // Each call reads all five providers once, in parameter order, and returns a new view model.
    // If a provider throws, no view model is built. The GetDeliveryTypeUseCase is shared with the
    // other form view models only if its provider is scoped that way.
    return newInstance(applicationProvider.get(), fetchFormsUseCaseProvider.get(), saveFormUseCaseProvider.get(), getDeliveryTypeUseCaseProvider.get(), fetchCheckoutUseCaseProvider.get());
  }

  public static AdiFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchFormsUseCase> fetchFormsUseCaseProvider,
      Provider<SaveFormUseCase> saveFormUseCaseProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider) {
    return new AdiFormViewModel_Factory(applicationProvider, fetchFormsUseCaseProvider, saveFormUseCaseProvider, getDeliveryTypeUseCaseProvider, fetchCheckoutUseCaseProvider);
  }

  /**
   * newInstance is the direct construction path, and get() also uses it. It passes the arguments
   * to the constructor unchanged and unchecked, in this order: application, fetch forms, save
   * form, delivery type, checkout data.
   */
  public static AdiFormViewModel newInstance(Application application, FetchFormsUseCase ffuc,
      SaveFormUseCase sfuc, GetDeliveryTypeUseCase gdtuc, FetchCheckoutDataUseCase fcduc) {
    return new AdiFormViewModel(application, ffuc, sfuc, gdtuc, fcduc);
  }
}
