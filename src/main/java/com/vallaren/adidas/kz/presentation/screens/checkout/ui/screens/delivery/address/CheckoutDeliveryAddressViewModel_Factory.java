/*
 * Creates CheckoutDeliveryAddressViewModel objects from thirteen stored providers. The constructor
 * or create() captures the providers, and get() resolves each one in turn and hands the results to
 * newInstance. newInstance calls the view model constructor with the same argument order. Each
 * get() yields a new view model, while any sharing of its dependencies comes from the providers'
 * own scoping.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCase;
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetCachedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are immutable after construction, so a single factory can be reused for repeated view
 * model creation.
 */
public final class CheckoutDeliveryAddressViewModel_Factory implements Factory<CheckoutDeliveryAddressViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  /**
   * Both this field and fetchCheckoutUseCaseProvider2 supply FetchCheckoutDataUseCase. The third
   * and eighth constructor slots depend only on declaration order, so reordering either field or
   * parameter silently swaps them.
   */
  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider;

  private final Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider;

  private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<FetchAddressesUseCase> fetchAddressesUseCaseProvider;

  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider2;

  /**
   * This provider and the receiver provider after it feed two separate constructor parameters.
   * Keep them adjacent and in this order to match the view model's signature.
   */
  private final Provider<SaveDeliveryAddressUseCase> saveDeliveryAddressUseCaseProvider;

  private final Provider<SaveDeliveryReceiverUseCase> saveDeliveryReceiverUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider;

  private final Provider<GetCachedUserUseCase> getCachedUserUseCaseProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  /**
   * Assigns the providers without invoking them, so construction never triggers dependency
   * creation or its failures.
   */
  public CheckoutDeliveryAddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<FetchAddressesUseCase> fetchAddressesUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider2,
      Provider<SaveDeliveryAddressUseCase> saveDeliveryAddressUseCaseProvider,
      Provider<SaveDeliveryReceiverUseCase> saveDeliveryReceiverUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<GetCachedUserUseCase> getCachedUserUseCaseProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.fetchCheckoutUseCaseProvider = fetchCheckoutUseCaseProvider;
    this.saveCheckoutUseCaseProvider = saveCheckoutUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.fetchAddressesUseCaseProvider = fetchAddressesUseCaseProvider;
    this.fetchCheckoutUseCaseProvider2 = fetchCheckoutUseCaseProvider2;
    this.saveDeliveryAddressUseCaseProvider = saveDeliveryAddressUseCaseProvider;
    this.saveDeliveryReceiverUseCaseProvider = saveDeliveryReceiverUseCaseProvider;
    this.getCachedPreOrderUseCaseProvider = getCachedPreOrderUseCaseProvider;
    this.getCachedUserUseCaseProvider = getCachedUserUseCaseProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
  }

  @Override
  public CheckoutDeliveryAddressViewModel get() {
    // Invokes the providers once each, in field order, on every call. An exception from any
    // provider aborts the call before the view model constructor runs.
    return newInstance(applicationProvider.get(), fetchPreOrderUseCaseProvider.get(), fetchCheckoutUseCaseProvider.get(), saveCheckoutUseCaseProvider.get(), saveOrderUseCaseProvider.get(), placeOrderUseCaseProvider.get(), fetchAddressesUseCaseProvider.get(), fetchCheckoutUseCaseProvider2.get(), saveDeliveryAddressUseCaseProvider.get(), saveDeliveryReceiverUseCaseProvider.get(), getCachedPreOrderUseCaseProvider.get(), getCachedUserUseCaseProvider.get(), checkoutAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor that always returns a new factory. Null providers are
   * not rejected here and fail only when get() later uses them.
   */
  public static CheckoutDeliveryAddressViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<FetchAddressesUseCase> fetchAddressesUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider2,
      Provider<SaveDeliveryAddressUseCase> saveDeliveryAddressUseCaseProvider,
      Provider<SaveDeliveryReceiverUseCase> saveDeliveryReceiverUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<GetCachedUserUseCase> getCachedUserUseCaseProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    return new CheckoutDeliveryAddressViewModel_Factory(applicationProvider, fetchPreOrderUseCaseProvider, fetchCheckoutUseCaseProvider, saveCheckoutUseCaseProvider, saveOrderUseCaseProvider, placeOrderUseCaseProvider, fetchAddressesUseCaseProvider, fetchCheckoutUseCaseProvider2, saveDeliveryAddressUseCaseProvider, saveDeliveryReceiverUseCaseProvider, getCachedPreOrderUseCaseProvider, getCachedUserUseCaseProvider, checkoutAnalyticsProvider);
  }

  /**
   * Direct construction path for callers holding ready instances. fetchCheckoutUseCase and
   * fetchCheckoutUseCase2 share a type, so a swapped pair would compile and misroute the
   * dependency.
   */
  public static CheckoutDeliveryAddressViewModel newInstance(Application application,
      FetchPreOrderUseCase fetchPreOrderUseCase, FetchCheckoutDataUseCase fetchCheckoutUseCase,
      SaveCheckoutDataUseCase saveCheckoutUseCase, SaveOrderUseCase saveOrderUseCase,
      PlaceOrderUseCase placeOrderUseCase, FetchAddressesUseCase fetchAddressesUseCase,
      FetchCheckoutDataUseCase fetchCheckoutUseCase2,
      SaveDeliveryAddressUseCase saveDeliveryAddressUseCase,
      SaveDeliveryReceiverUseCase saveDeliveryReceiverUseCase,
      GetCachedPreOrderUseCase getCachedPreOrderUseCase,
      GetCachedUserUseCase getCachedUserUseCase, CheckoutAnalytics checkoutAnalytics) {
    return new CheckoutDeliveryAddressViewModel(application, fetchPreOrderUseCase, fetchCheckoutUseCase, saveCheckoutUseCase, saveOrderUseCase, placeOrderUseCase, fetchAddressesUseCase, fetchCheckoutUseCase2, saveDeliveryAddressUseCase, saveDeliveryReceiverUseCase, getCachedPreOrderUseCase, getCachedUserUseCase, checkoutAnalytics);
  }
}
