/*
 * Builds CheckoutPaymentBnplViewModel objects from an Application, an order-fetching use case, a
 * cached pre-order use case and checkout analytics. create stores four Providers. get() reads each
 * one once and hands the values to the static newInstance, which calls the constructor. Unlike the
 * order-details factory, it takes no cart analytics and no cached-user use case.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentBnplViewModel_Factory implements Factory<CheckoutPaymentBnplViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  /**
   * The field name leaves out the Get prefix that the type and newInstance's parameter carry, but
   * it holds the same GetCachedPreOrderUseCase dependency.
   */
  private final Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public CheckoutPaymentBnplViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
    this.cachedPreOrderUseCaseProvider = cachedPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutPaymentBnplViewModel get() {
    // Arguments follow the constructor order. Each call yields a fresh view model, since nothing
    // is stored between calls.
    return newInstance(applicationProvider.get(), fetchOrderUseCaseProvider.get(), cachedPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutPaymentBnplViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new CheckoutPaymentBnplViewModel_Factory(applicationProvider, fetchOrderUseCaseProvider, cachedPreOrderUseCaseProvider, analyticsProvider);
  }

  /**
   * This is static so the view model can be built from ready-made values without Providers. The
   * argument order must stay in step with the CheckoutPaymentBnplViewModel constructor.
   */
  public static CheckoutPaymentBnplViewModel newInstance(Application application,
      FetchOrderUseCase fetchOrderUseCase, GetCachedPreOrderUseCase getCachedPreOrderUseCase,
      CheckoutAnalytics analytics) {
    return new CheckoutPaymentBnplViewModel(application, fetchOrderUseCase, getCachedPreOrderUseCase, analytics);
  }
}
