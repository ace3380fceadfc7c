package com.vallaren.adidas.kz.presentation.views.adiformview;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AdiFormDeliveryTypeViewModel for dependency injection from an application provider and
 * a GetDeliveryTypeUseCase provider.
 */
public final class AdiFormDeliveryTypeViewModel_Factory implements Factory<AdiFormDeliveryTypeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider;

  public AdiFormDeliveryTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getDeliveryTypeUseCaseProvider = getDeliveryTypeUseCaseProvider;
  }

  @Override
  public AdiFormDeliveryTypeViewModel get() {
    // Both providers are read on every call, application first. Each call returns a new view
    // model, and whether the use case instance is shared with other view models that take the same
    // type depends on its provider's scope.
    return newInstance(applicationProvider.get(), getDeliveryTypeUseCaseProvider.get());
  }

  public static AdiFormDeliveryTypeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider) {
    return new AdiFormDeliveryTypeViewModel_Factory(applicationProvider, getDeliveryTypeUseCaseProvider);
  }

  /**
   * This is the direct construction path, and get() also uses it. Arguments go to the constructor
   * unchanged and unchecked.
   */
  public static AdiFormDeliveryTypeViewModel newInstance(Application application,
      GetDeliveryTypeUseCase gdtuc) {
    return new AdiFormDeliveryTypeViewModel(application, gdtuc);
  }
}
