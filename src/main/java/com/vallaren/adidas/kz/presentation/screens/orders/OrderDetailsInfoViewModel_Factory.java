/*
 * Creates OrderDetailsInfoViewModel for Dagger from an Application and a FetchOrderUseCase. The
 * constructor keeps both providers unresolved, get() resolves them and hands them to newInstance,
 * and newInstance runs the view model constructor. Every get() yields a new view model.
 */
package com.vallaren.adidas.kz.presentation.screens.orders;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsInfoViewModel_Factory implements Factory<OrderDetailsInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  public OrderDetailsInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
  }

  /**
   * Both providers are resolved on every call, application first, matching the constructor's
   * parameter order.
   */
  @Override
  public OrderDetailsInfoViewModel get() {
    return newInstance(applicationProvider.get(), fetchOrderUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, for callers that wire factories through static methods.
   */
  public static OrderDetailsInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider) {
    return new OrderDetailsInfoViewModel_Factory(applicationProvider, fetchOrderUseCaseProvider);
  }

  public static OrderDetailsInfoViewModel newInstance(Application application,
      FetchOrderUseCase fetchOrderUseCase) {
    return new OrderDetailsInfoViewModel(application, fetchOrderUseCase);
  }
}
