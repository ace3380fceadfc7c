/*
 * Builds CouponsViewModel instances from an Application provider and a FetchCouponsUseCase
 * provider. create wraps the providers, and each get resolves both and passes them to newInstance.
 */
package com.vallaren.adidas.kz.presentation.screens.coupons;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Held as a Provider, so the use case is obtained on each get call; whether it is a new object
   * each time depends on its binding's scope.
   */
  private final Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider;

  public CouponsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchCouponsUseCaseProvider = fetchCouponsUseCaseProvider;
  }

  @Override
  public CouponsViewModel get() {
    // Arguments are resolved left to right, application first, matching the constructor order.
    return newInstance(applicationProvider.get(), fetchCouponsUseCaseProvider.get());
  }

  public static CouponsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider) {
    return new CouponsViewModel_Factory(applicationProvider, fetchCouponsUseCaseProvider);
  }

  public static CouponsViewModel newInstance(Application application,
      FetchCouponsUseCase fetchCouponsUseCase) {
    return new CouponsViewModel(application, fetchCouponsUseCase);
  }
}
