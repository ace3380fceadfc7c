/*
 * Builds CheckoutPromocodeViewModel for Dagger from six stored providers: the application, three
 * coupon use cases, the pre-order fetch and analytics. get() resolves each provider once per call
 * and hands the values to newInstance, which calls the ViewModel constructor in the same order.
 * create() just wraps the providers, so nothing is resolved until get() runs.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponUseCase;
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase;
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPromocodeViewModel_Factory implements Factory<CheckoutPromocodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider;

  private final Provider<ApplyCouponUseCase> applyCouponUseCaseProvider;

  private final Provider<RemoveCouponUseCase> removeCouponUseCaseProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public CheckoutPromocodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider,
      Provider<ApplyCouponUseCase> applyCouponUseCaseProvider,
      Provider<RemoveCouponUseCase> removeCouponUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchCouponsUseCaseProvider = fetchCouponsUseCaseProvider;
    this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
    this.removeCouponUseCaseProvider = removeCouponUseCaseProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutPromocodeViewModel get() {
    // Resolution happens left to right. If any provider throws, the ones after it are never asked
    // and no ViewModel is built. Every call yields a new ViewModel, while the dependencies it
    // receives are shared or fresh depending on how each provider is scoped.
    return newInstance(applicationProvider.get(), fetchCouponsUseCaseProvider.get(), applyCouponUseCaseProvider.get(), removeCouponUseCaseProvider.get(), fetchPreOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutPromocodeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider,
      Provider<ApplyCouponUseCase> applyCouponUseCaseProvider,
      Provider<RemoveCouponUseCase> removeCouponUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    // Equivalent to the public constructor, letting Dagger obtain the factory through a static
    // method.
    return new CheckoutPromocodeViewModel_Factory(applicationProvider, fetchCouponsUseCaseProvider, applyCouponUseCaseProvider, removeCouponUseCaseProvider, fetchPreOrderUseCaseProvider, analyticsProvider);
  }

  public static CheckoutPromocodeViewModel newInstance(Application application,
      FetchCouponsUseCase fetchCouponsUseCase, ApplyCouponUseCase applyCouponUseCase,
      RemoveCouponUseCase removeCouponUseCase, FetchPreOrderUseCase fetchPreOrderUseCase,
      CheckoutAnalytics analytics) {
    // All six parameter types differ, so reordering them against the constructor fails to compile
    // instead of silently swapping dependencies.
    return new CheckoutPromocodeViewModel(application, fetchCouponsUseCase, applyCouponUseCase, removeCouponUseCase, fetchPreOrderUseCase, analytics);
  }
}
