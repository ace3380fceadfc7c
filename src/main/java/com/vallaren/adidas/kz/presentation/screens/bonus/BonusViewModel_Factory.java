/*
 * Builds BonusViewModel instances for Dagger from three providers: the application, the bonus use
 * case and the checkout analytics. get() asks each provider for a value and hands the values to
 * newInstance, which runs the constructor. create wraps the constructor, and newInstance serves
 * callers that already hold the values.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics;
import com.vallaren.adidas.kz.domain.usecases.bonus.GetBonusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetBonusUseCase> getBonusUseCaseProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  public BonusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetBonusUseCase> getBonusUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.getBonusUseCaseProvider = getBonusUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonusViewModel get() {
    // Provider values are read at call time and nothing is cached, so each call builds a new
    // BonusViewModel, and the factory can exist before its dependencies are ready.
    return newInstance(applicationProvider.get(), getBonusUseCaseProvider.get(), analyticsProvider.get());
  }

  public static BonusViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetBonusUseCase> getBonusUseCaseProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new BonusViewModel_Factory(applicationProvider, getBonusUseCaseProvider, analyticsProvider);
  }

  public static BonusViewModel newInstance(Application application, GetBonusUseCase getBonusUseCase,
      CheckoutAnalytics analytics) {
    return new BonusViewModel(application, getBonusUseCase, analytics);
  }
}
