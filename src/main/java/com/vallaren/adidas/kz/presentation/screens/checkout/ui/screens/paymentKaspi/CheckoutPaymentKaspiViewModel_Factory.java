/*
 * Builds CheckoutPaymentKaspiViewModel objects for Dagger. It needs the same four dependencies as
 * the BNPL payment factory: an Application, an order-fetching use case, a cached pre-order use
 * case and checkout analytics. create captures their Providers. Every get() resolves each Provider
 * once and passes the results to the static newInstance, which invokes the constructor.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentKaspiViewModel_Factory implements Factory<CheckoutPaymentKaspiViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  /**
   * The field is named without the Get prefix but still holds the GetCachedPreOrderUseCase
   * Provider that get() passes third.
   */
  private final Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public CheckoutPaymentKaspiViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
    this.cachedPreOrderUseCaseProvider = cachedPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutPaymentKaspiViewModel get() {
    // A new view model is returned on every call, with dependencies read in constructor order.
    // This factory keeps no instance between calls.
    return newInstance(applicationProvider.get(), fetchOrderUseCaseProvider.get(), cachedPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutPaymentKaspiViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new CheckoutPaymentKaspiViewModel_Factory(applicationProvider, fetchOrderUseCaseProvider, cachedPreOrderUseCaseProvider, analyticsProvider);
  }

  /**
   * Public and static so plain values can be turned into a view model without going through
   * Providers. Parameter order must match the CheckoutPaymentKaspiViewModel constructor.
   */
  public static CheckoutPaymentKaspiViewModel newInstance(Application application,
      FetchOrderUseCase fetchOrderUseCase, GetCachedPreOrderUseCase getCachedPreOrderUseCase,
      CheckoutAnalytics analytics) {
    return new CheckoutPaymentKaspiViewModel(application, fetchOrderUseCase, getCachedPreOrderUseCase, analytics);
  }
}
