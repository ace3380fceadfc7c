/*
 * Builds USPHeaderViewModel objects from two providers, one for the Application and one for
 * FetchUSPHeaderUseCase. create() only keeps the providers. get() resolves them on every call and
 * hands the results to newInstance, which runs the constructor. newInstance can also be called
 * with values the caller already has.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.uspHeader.FetchUSPHeaderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class USPHeaderViewModel_Factory implements Factory<USPHeaderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchUSPHeaderUseCase> fetchUSPHeaderUseCaseProvider;

  public USPHeaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchUSPHeaderUseCase> fetchUSPHeaderUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchUSPHeaderUseCaseProvider = fetchUSPHeaderUseCaseProvider;
  }

  @Override
  public USPHeaderViewModel get() {
    // A new view model comes back on each call, and both dependencies are fetched from their
    // providers again each time.
    return newInstance(applicationProvider.get(), fetchUSPHeaderUseCaseProvider.get());
  }

  public static USPHeaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchUSPHeaderUseCase> fetchUSPHeaderUseCaseProvider) {
    return new USPHeaderViewModel_Factory(applicationProvider, fetchUSPHeaderUseCaseProvider);
  }

  /**
   * Does no provider lookup, so the caller must supply both dependencies.
   */
  public static USPHeaderViewModel newInstance(Application application,
      FetchUSPHeaderUseCase fetchUSPHeaderUseCase) {
    return new USPHeaderViewModel(application, fetchUSPHeaderUseCase);
  }
}
