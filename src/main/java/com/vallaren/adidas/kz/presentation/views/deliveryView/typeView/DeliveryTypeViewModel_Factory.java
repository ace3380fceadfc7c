/*
 * Builds DeliveryTypeViewModel instances for Dagger. The factory holds one provider per
 * constructor argument. Each get() call pulls a value from both providers and passes them, in a
 * fixed order, to newInstance, which calls the constructor directly. create only wraps the
 * providers, so no dependency is fetched until get() runs.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryTypeViewModel_Factory implements Factory<DeliveryTypeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider;

  public DeliveryTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getDeliveryTypeUseCaseProvider = getDeliveryTypeUseCaseProvider;
  }

  @Override
  public DeliveryTypeViewModel get() {
    // Arguments are resolved in constructor order, application first. Whether each provider
    // returns a shared or a new object depends on its own binding, not on this factory.
    return newInstance(applicationProvider.get(), getDeliveryTypeUseCaseProvider.get());
  }

  public static DeliveryTypeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider) {
    return new DeliveryTypeViewModel_Factory(applicationProvider, getDeliveryTypeUseCaseProvider);
  }

  public static DeliveryTypeViewModel newInstance(Application application,
      GetDeliveryTypeUseCase getDeliveryTypeUseCase) {
    return new DeliveryTypeViewModel(application, getDeliveryTypeUseCase);
  }
}
