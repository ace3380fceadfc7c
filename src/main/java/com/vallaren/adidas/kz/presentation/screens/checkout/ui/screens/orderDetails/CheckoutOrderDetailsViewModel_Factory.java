/*
 * Builds CheckoutOrderDetailsViewModel objects for the Dagger graph from six dependencies. The
 * graph calls create with six Providers, and the constructor stores them. Each later get() pulls
 * one value from every Provider and passes them to the static newInstance, which calls the view
 * model constructor. newInstance is public and static, so code that already holds plain objects
 * rather than Providers can build the view model the same way.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CartAnalytics;
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetCachedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutOrderDetailsViewModel_Factory implements Factory<CheckoutOrderDetailsViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved at every get() call.
   * Whether that yields a new or a shared object depends on how each type is bound elsewhere in
   * the graph.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchOrderUseCase> fetchOrderUseCaseProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<GetCachedUserUseCase> getCachedUserUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  private final Provider<CartAnalytics> cartAnalyticsProvider;

  public CheckoutOrderDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<GetCachedUserUseCase> getCachedUserUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider, Provider<CartAnalytics> cartAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchOrderUseCaseProvider = fetchOrderUseCaseProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.getCachedUserUseCaseProvider = getCachedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
  }

  @Override
  public CheckoutOrderDetailsViewModel get() {
    // Values are pulled in constructor order, one get() per Provider. Each call returns a new view
    // model because newInstance always uses new, and this factory caches nothing.
    return newInstance(applicationProvider.get(), fetchOrderUseCaseProvider.get(), fetchPreOrderUseCaseProvider.get(), getCachedUserUseCaseProvider.get(), analyticsProvider.get(), cartAnalyticsProvider.get());
  }

  public static CheckoutOrderDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchOrderUseCase> fetchOrderUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<GetCachedUserUseCase> getCachedUserUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider, Provider<CartAnalytics> cartAnalyticsProvider) {
    return new CheckoutOrderDetailsViewModel_Factory(applicationProvider, fetchOrderUseCaseProvider, fetchPreOrderUseCaseProvider, getCachedUserUseCaseProvider, analyticsProvider, cartAnalyticsProvider);
  }

  /**
   * Parameter order must match the CheckoutOrderDetailsViewModel constructor exactly: application,
   * the two fetch use cases, the cached-user use case, then checkout and cart analytics.
   */
  public static CheckoutOrderDetailsViewModel newInstance(Application application,
      FetchOrderUseCase fetchOrderUseCase, FetchPreOrderUseCase fetchPreOrderUseCase,
      GetCachedUserUseCase getCachedUserUseCase, CheckoutAnalytics analytics,
      CartAnalytics cartAnalytics) {
    return new CheckoutOrderDetailsViewModel(application, fetchOrderUseCase, fetchPreOrderUseCase, getCachedUserUseCase, analytics, cartAnalytics);
  }
}
