/*
 * Builds an AdiFormStreetsViewModel for dependency injection from three providers: the
 * application, a GetStreetsUseCase and a GetDeliveryTypeUseCase. The constructor stores them.
 * get() reads each once and passes them to newInstance, and create() offers the same construction
 * as a static call.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase;
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdiFormStreetsViewModel_Factory implements Factory<AdiFormStreetsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetStreetsUseCase> getStreetsUseCaseProvider;

  /**
   * This is the same use case type that the delivery-type and main form view models take. Whether
   * the three receive one shared instance depends on the provider's scoping, not on this factory.
   */
  private final Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider;

  public AdiFormStreetsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetStreetsUseCase> getStreetsUseCaseProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getStreetsUseCaseProvider = getStreetsUseCaseProvider;
    this.getDeliveryTypeUseCaseProvider = getDeliveryTypeUseCaseProvider;
  }

  @Override
  public AdiFormStreetsViewModel get() {
    // Providers are read in parameter order on each call, so every get() returns a new view model
    // built from fresh provider results.
    return newInstance(applicationProvider.get(), getStreetsUseCaseProvider.get(), getDeliveryTypeUseCaseProvider.get());
  }

  public static AdiFormStreetsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetStreetsUseCase> getStreetsUseCaseProvider,
      Provider<GetDeliveryTypeUseCase> getDeliveryTypeUseCaseProvider) {
    return new AdiFormStreetsViewModel_Factory(applicationProvider, getStreetsUseCaseProvider, getDeliveryTypeUseCaseProvider);
  }

  /**
   * This is the direct construction path, also used by get(). Streets come before delivery type,
   * matching the view model constructor.
   */
  public static AdiFormStreetsViewModel newInstance(Application application, GetStreetsUseCase gsuc,
      GetDeliveryTypeUseCase gdtuc) {
    return new AdiFormStreetsViewModel(application, gsuc, gdtuc);
  }
}
