/*
 * Builds CheckoutPaymentMethodViewModel for Dagger from six stored providers, one per constructor
 * argument. The constructor or create() only keeps the providers. Each get() call then asks every
 * provider for a value and passes the six values to newInstance, which calls the ViewModel
 * constructor in the same argument order. Nothing is shared between calls except the stored
 * providers, so whether two ViewModels share a use case depends on how those providers are scoped.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.FetchPaymentMethodsUseCase;
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentMethodViewModel_Factory implements Factory<CheckoutPaymentMethodViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider;

  private final Provider<SelectPaymentMethodUseCase> selectPaymentMethodUseCaseProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public CheckoutPaymentMethodViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider,
      Provider<SelectPaymentMethodUseCase> selectPaymentMethodUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchPaymentMethodsUseCaseProvider = fetchPaymentMethodsUseCaseProvider;
    this.selectPaymentMethodUseCaseProvider = selectPaymentMethodUseCaseProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.cachedPreOrderUseCaseProvider = cachedPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutPaymentMethodViewModel get() {
    // Providers are resolved left to right in this order. If one throws, the providers after it
    // are never asked and no ViewModel is built. Every call yields a new ViewModel, even when the
    // providers hand back shared dependencies.
    return newInstance(applicationProvider.get(), fetchPaymentMethodsUseCaseProvider.get(), selectPaymentMethodUseCaseProvider.get(), fetchPreOrderUseCaseProvider.get(), cachedPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutPaymentMethodViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider,
      Provider<SelectPaymentMethodUseCase> selectPaymentMethodUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    // Gives the same result as the public constructor. The providers stay unresolved, so no
    // dependency is created until get() runs.
    return new CheckoutPaymentMethodViewModel_Factory(applicationProvider, fetchPaymentMethodsUseCaseProvider, selectPaymentMethodUseCaseProvider, fetchPreOrderUseCaseProvider, cachedPreOrderUseCaseProvider, analyticsProvider);
  }

  public static CheckoutPaymentMethodViewModel newInstance(Application application,
      FetchPaymentMethodsUseCase fetchPaymentMethodsUseCase,
      SelectPaymentMethodUseCase selectPaymentMethodUseCase,
      FetchPreOrderUseCase fetchPreOrderUseCase, GetCachedPreOrderUseCase cachedPreOrderUseCase,
      CheckoutAnalytics analytics) {
    // Each of the six parameters has a distinct type. Passing them to the constructor in a
    // different order would fail to compile rather than silently swap dependencies.
    return new CheckoutPaymentMethodViewModel(application, fetchPaymentMethodsUseCase, selectPaymentMethodUseCase, fetchPreOrderUseCase, cachedPreOrderUseCase, analytics);
  }
}
