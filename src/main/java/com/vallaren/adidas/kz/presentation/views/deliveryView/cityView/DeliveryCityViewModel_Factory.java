/*
 * Builds DeliveryCityViewModel for Dagger from two providers, one for the Application and one for
 * GetCitiesUseCase, passing them through newInstance to the ViewModel constructor.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCityViewModel_Factory implements Factory<DeliveryCityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public DeliveryCityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
  }

  @Override
  public DeliveryCityViewModel get() {
    // Asks both providers on every call and keeps nothing, so whether dependencies are shared
    // depends on how those bindings are scoped, not on this factory.
    return newInstance(applicationProvider.get(), getCitiesUseCaseProvider.get());
  }

  public static DeliveryCityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider) {
    return new DeliveryCityViewModel_Factory(applicationProvider, getCitiesUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready dependencies without providers; get delegates here, so both
   * paths use one constructor argument order.
   */
  public static DeliveryCityViewModel newInstance(Application application,
      GetCitiesUseCase getCitiesUseCase) {
    return new DeliveryCityViewModel(application, getCitiesUseCase);
  }
}
