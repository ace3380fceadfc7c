package com.vallaren.adidas.kz.presentation.screens.checkout;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCheckoutViewModel_Factory implements Factory<BaseCheckoutViewModel> {
  /**
   * Each field holds a provider rather than a value, so every dependency is resolved only when
   * get() builds a view model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider;

  private final Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider;

  private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only when get() later
   * calls it.
   */
  public BaseCheckoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.fetchCheckoutUseCaseProvider = fetchCheckoutUseCaseProvider;
    this.saveCheckoutUseCaseProvider = saveCheckoutUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.getCachedPreOrderUseCaseProvider = getCachedPreOrderUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseCheckoutViewModel get() {
    // Creates a new BaseCheckoutViewModel on every call. The argument order must match
    // newInstance: application, pre-order fetch, checkout-data fetch, checkout-data save, order
    // save, cached pre-order, order placement, analytics.
    return newInstance(applicationProvider.get(), fetchPreOrderUseCaseProvider.get(), fetchCheckoutUseCaseProvider.get(), saveCheckoutUseCaseProvider.get(), saveOrderUseCaseProvider.get(), getCachedPreOrderUseCaseProvider.get(), placeOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static route to the constructor that takes the same providers in the same order.
   */
  public static BaseCheckoutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new BaseCheckoutViewModel_Factory(applicationProvider, fetchPreOrderUseCaseProvider, fetchCheckoutUseCaseProvider, saveCheckoutUseCaseProvider, saveOrderUseCaseProvider, getCachedPreOrderUseCaseProvider, placeOrderUseCaseProvider, analyticsProvider);
  }

  /**
   * Runs the BaseCheckoutViewModel constructor with values that are already resolved. get() also
   * funnels through here, so a change to the constructor only has to be matched in this method and
   * its callers.
   */
  public static BaseCheckoutViewModel newInstance(Application application,
      FetchPreOrderUseCase fetchPreOrderUseCase,
      FetchCheckoutDataUseCase fetchCheckoutUseCase,
      SaveCheckoutDataUseCase saveCheckoutUseCase, SaveOrderUseCase saveOrderUseCase,
      GetCachedPreOrderUseCase getCachedPreOrderUseCase, PlaceOrderUseCase placeOrderUseCase,
      CheckoutAnalytics analytics) {
    return new BaseCheckoutViewModel(application, fetchPreOrderUseCase, fetchCheckoutUseCase, saveCheckoutUseCase, saveOrderUseCase, getCachedPreOrderUseCase, placeOrderUseCase, analytics);
  }
}
