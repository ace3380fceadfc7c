/*
 * Builds an AdiFormCitiesViewModel for dependency injection from an application provider and a
 * GetCitiesUseCase provider. get() reads both providers on each call, so each call yields a new
 * view model. create() and newInstance() are static entry points to the factory constructor and to
 * direct construction.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdiFormCitiesViewModel_Factory implements Factory<AdiFormCitiesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public AdiFormCitiesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
  }

  @Override
  public AdiFormCitiesViewModel get() {
    return newInstance(applicationProvider.get(), getCitiesUseCaseProvider.get());
  }

  public static AdiFormCitiesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider) {
    return new AdiFormCitiesViewModel_Factory(applicationProvider, getCitiesUseCaseProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly. get() also routes through
   * it, so it is the one place that calls the view model constructor.
   */
  public static AdiFormCitiesViewModel newInstance(Application application, GetCitiesUseCase gcuc) {
    return new AdiFormCitiesViewModel(application, gcuc);
  }
}
