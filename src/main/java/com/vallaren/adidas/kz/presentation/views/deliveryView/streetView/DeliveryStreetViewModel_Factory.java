/*
 * Assembles DeliveryStreetViewModel for Dagger from nine providers: the Application,
 * GetStreetsUseCase, FetchPreOrderUseCase, the checkout data fetch and save use cases,
 * SaveOrderUseCase, PlaceOrderUseCase, GetCachedPreOrderUseCase and CheckoutAnalytics. The
 * constructor or create stores the providers, get resolves each one and hands the results to
 * newInstance, which calls the ViewModel constructor in a fixed order. Only the providers are kept
 * as state, so one factory can serve repeated requests.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase;
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryStreetViewModel_Factory implements Factory<DeliveryStreetViewModel> {
  /**
   * Providers are held unresolved; nothing is obtained from them until get runs, so building the
   * factory constructs no use case or analytics object.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetStreetsUseCase> getStreetsUseCaseProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider;

  private final Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider;

  private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public DeliveryStreetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetStreetsUseCase> getStreetsUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.getStreetsUseCaseProvider = getStreetsUseCaseProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.fetchCheckoutUseCaseProvider = fetchCheckoutUseCaseProvider;
    this.saveCheckoutUseCaseProvider = saveCheckoutUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.getCachedPreOrderUseCaseProvider = getCachedPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeliveryStreetViewModel get() {
    // Resolves every provider once per call, left to right, before the ViewModel exists; if any
    // provider throws, no ViewModel is built. All nine parameter types differ, so a reordered
    // argument fails to compile instead of wiring the wrong dependency.
    return newInstance(applicationProvider.get(), getStreetsUseCaseProvider.get(), fetchPreOrderUseCaseProvider.get(), fetchCheckoutUseCaseProvider.get(), saveCheckoutUseCaseProvider.get(), saveOrderUseCaseProvider.get(), placeOrderUseCaseProvider.get(), getCachedPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a new factory, unlike the key
   * factories, which share one instance.
   */
  public static DeliveryStreetViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetStreetsUseCase> getStreetsUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCheckoutDataUseCase> fetchCheckoutUseCaseProvider,
      Provider<SaveCheckoutDataUseCase> saveCheckoutUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new DeliveryStreetViewModel_Factory(applicationProvider, getStreetsUseCaseProvider, fetchPreOrderUseCaseProvider, fetchCheckoutUseCaseProvider, saveCheckoutUseCaseProvider, saveOrderUseCaseProvider, placeOrderUseCaseProvider, getCachedPreOrderUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies, so callers outside Dagger can
   * construct it with the same argument order get uses.
   */
  public static DeliveryStreetViewModel newInstance(Application application,
      GetStreetsUseCase getStreetsUseCase, FetchPreOrderUseCase fetchPreOrderUseCase,
      FetchCheckoutDataUseCase fetchCheckoutUseCase,
      SaveCheckoutDataUseCase saveCheckoutUseCase, SaveOrderUseCase saveOrderUseCase,
      PlaceOrderUseCase placeOrderUseCase, GetCachedPreOrderUseCase getCachedPreOrderUseCase,
      CheckoutAnalytics analytics) {
    return new DeliveryStreetViewModel(application, getStreetsUseCase, fetchPreOrderUseCase, fetchCheckoutUseCase, saveCheckoutUseCase, saveOrderUseCase, placeOrderUseCase, getCachedPreOrderUseCase, analytics);
  }
}
