package com.vallaren.adidas.kz.presentation.screens.checkout;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentViewModel_Factory implements Factory<CheckoutPaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  /**
   * Stores the providers without checking them, so a null provider surfaces only when get() calls
   * it.
   */
  public CheckoutPaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
    this.cachedPreOrderUseCaseProvider = cachedPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutPaymentViewModel get() {
    // Resolves the providers at call time and builds a new view model on each call. The value
    // order (application, order fetch, cached pre-order, analytics) must match newInstance's
    // parameters.
    return newInstance(applicationProvider.get(), fetchOrderUseCaseProvider.get(), cachedPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutPaymentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new CheckoutPaymentViewModel_Factory(applicationProvider, fetchOrderUseCaseProvider, cachedPreOrderUseCaseProvider, analyticsProvider);
  }

  /**
   * get() also goes through here, so a change to CheckoutPaymentViewModel's constructor only needs
   * to be matched in this method and its callers.
   */
  public static CheckoutPaymentViewModel newInstance(Application application,
      FetchOrderUseCase fetchOrderUseCase, GetCachedPreOrderUseCase cachedPreOrderUseCase,
      CheckoutAnalytics analytics) {
    return new CheckoutPaymentViewModel(application, fetchOrderUseCase, cachedPreOrderUseCase, analytics);
  }
}
