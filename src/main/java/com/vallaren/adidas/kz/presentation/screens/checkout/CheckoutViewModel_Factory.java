/*
 * Builds CheckoutViewModel objects for the injection graph. The constructor, or the static create,
 * stores thirteen providers. Each get() call pulls one value from every provider and passes them
 * in a fixed order to newInstance, which calls the view model constructor. The factory keeps no
 * finished view model, so every get() returns a new CheckoutViewModel. Whether its dependencies
 * are shared between calls depends only on how each provider is scoped.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.ActualizeOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory<CheckoutViewModel> it can stand in wherever a Provider of the view model is needed.
 * All fields are final and set once, so one factory instance can serve any number of get() calls.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Resolved on each get() call, not at construction, and passed as the first constructor
   * argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider;

  private final Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider;

  private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<ActualizeOrderUseCase> actualizeOrderUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  /**
   * This provider and the next have the same type, GetCachedPreOrderUseCase, so the compiler
   * cannot tell them apart. Only their position keeps them in the right constructor slots, here
   * and in every parameter list below.
   */
  private final Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public CheckoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<ActualizeOrderUseCase> actualizeOrderUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.fetchCheckoutUseCaseProvider = fetchCheckoutUseCaseProvider;
    this.saveCheckoutUseCaseProvider = saveCheckoutUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.actualizeOrderUseCaseProvider = actualizeOrderUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
    this.getCachedPreOrderUseCaseProvider = getCachedPreOrderUseCaseProvider;
    this.cachedPreOrderUseCaseProvider = cachedPreOrderUseCaseProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Calls each provider's get() once per call, left to right in constructor order. If any
    // provider throws, no view model is built and the exception reaches the caller.
    return newInstance(applicationProvider.get(), fetchPreOrderUseCaseProvider.get(), fetchCheckoutUseCaseProvider.get(), saveCheckoutUseCaseProvider.get(), saveOrderUseCaseProvider.get(), placeOrderUseCaseProvider.get(), actualizeOrderUseCaseProvider.get(), getUserUseCaseProvider.get(), fetchOrderUseCaseProvider.get(), getCachedPreOrderUseCaseProvider.get(), cachedPreOrderUseCaseProvider.get(), checkLoggedUserUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on every call and does not check the providers. A null provider shows up
   * only later, as a NullPointerException when get() dereferences it.
   */
  public static CheckoutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<ActualizeOrderUseCase> actualizeOrderUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> cachedPreOrderUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new CheckoutViewModel_Factory(applicationProvider, fetchPreOrderUseCaseProvider, fetchCheckoutUseCaseProvider, saveCheckoutUseCaseProvider, saveOrderUseCaseProvider, placeOrderUseCaseProvider, actualizeOrderUseCaseProvider, getUserUseCaseProvider, fetchOrderUseCaseProvider, getCachedPreOrderUseCaseProvider, cachedPreOrderUseCaseProvider, checkLoggedUserUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without going through
   * providers. The argument order must match the CheckoutViewModel constructor exactly; the two
   * GetCachedPreOrderUseCase parameters would still compile if swapped.
   */
  public static CheckoutViewModel newInstance(Application application,
      FetchPreOrderUseCase fetchPreOrderUseCase, FetchCheckoutDataUseCase fetchCheckoutUseCase,
      SaveCheckoutDataUseCase saveCheckoutUseCase, SaveOrderUseCase saveOrderUseCase,
      PlaceOrderUseCase placeOrderUseCase, ActualizeOrderUseCase actualizeOrderUseCase,
      GetUserUseCase getUserUseCase, FetchOrderUseCase fetchOrderUseCase,
      GetCachedPreOrderUseCase getCachedPreOrderUseCase,
      GetCachedPreOrderUseCase cachedPreOrderUseCase,
      CheckLoggedUserUseCase checkLoggedUserUseCase, CheckoutAnalytics analytics) {
    return new CheckoutViewModel(application, fetchPreOrderUseCase, fetchCheckoutUseCase, saveCheckoutUseCase, saveOrderUseCase, placeOrderUseCase, actualizeOrderUseCase, getUserUseCase, fetchOrderUseCase, getCachedPreOrderUseCase, cachedPreOrderUseCase, checkLoggedUserUseCase, analytics);
  }
}
