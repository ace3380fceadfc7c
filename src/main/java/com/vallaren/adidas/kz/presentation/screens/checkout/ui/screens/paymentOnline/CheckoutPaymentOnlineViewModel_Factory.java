/*
 * Builds CheckoutPaymentOnlineViewModel for Dagger from four stored providers. get() resolves each
 * provider once per call and passes the values to newInstance, which calls the ViewModel
 * constructor. create() only wraps the providers and resolves none of them, so dependencies are
 * first built when get() runs.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentOnlineViewModel_Factory implements Factory<CheckoutPaymentOnlineViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public CheckoutPaymentOnlineViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
    this.cachedPreOrderUseCaseProvider = cachedPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutPaymentOnlineViewModel get() {
    // Providers are resolved left to right in this order. A provider that throws stops
    // construction before the ViewModel exists. Each call builds a new ViewModel, though the
    // dependencies it receives are shared or fresh depending on how each provider is scoped.
    return newInstance(applicationProvider.get(), fetchOrderUseCaseProvider.get(), cachedPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutPaymentOnlineViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new CheckoutPaymentOnlineViewModel_Factory(applicationProvider, fetchOrderUseCaseProvider, cachedPreOrderUseCaseProvider, analyticsProvider);
  }

  public static CheckoutPaymentOnlineViewModel newInstance(Application application,
      FetchOrderUseCase fetchOrderUseCase, GetCachedPreOrderUseCase cachedPreOrderUseCase,
      CheckoutAnalytics analytics) {
    // The four parameters have distinct types, so reordering them against the constructor would
    // fail to compile instead of passing a value to the wrong parameter.
    return new CheckoutPaymentOnlineViewModel(application, fetchOrderUseCase, cachedPreOrderUseCase, analytics);
  }
}
