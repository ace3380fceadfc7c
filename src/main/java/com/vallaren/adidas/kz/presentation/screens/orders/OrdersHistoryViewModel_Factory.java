/*
 * Creates OrdersHistoryViewModel for Dagger from an Application and a FetchOrdersUseCase. The
 * constructor stores both providers unresolved, get() resolves them and passes them to
 * newInstance, and newInstance invokes the view model constructor. Each get() produces a distinct
 * view model.
 */
package com.vallaren.adidas.kz.presentation.screens.orders;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersHistoryViewModel_Factory implements Factory<OrdersHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrdersUseCase> fetchOrdersUseCaseProvider;

  public OrdersHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrdersUseCase> fetchOrdersUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrdersUseCaseProvider = fetchOrdersUseCaseProvider;
  }

  /**
   * Resolves both providers on every call and caches nothing, so repeated calls never return the
   * same view model.
   */
  @Override
  public OrdersHistoryViewModel get() {
    return newInstance(applicationProvider.get(), fetchOrdersUseCaseProvider.get());
  }

  public static OrdersHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchOrdersUseCase> fetchOrdersUseCaseProvider) {
    return new OrdersHistoryViewModel_Factory(applicationProvider, fetchOrdersUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have the Application and use case in hand.
   */
  public static OrdersHistoryViewModel newInstance(Application application,
      FetchOrdersUseCase fetchOrdersUseCase) {
    return new OrdersHistoryViewModel(application, fetchOrdersUseCase);
  }
}
