/*
 * Builds RootViewModel objects for Dagger. The factory keeps one Provider per constructor
 * argument. Each get() call asks those providers for a Context and both language use cases, then
 * passes them to newInstance. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package com.vallaren.adidas.kz.presentation.activities;

import android.content.Context;

import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCase;
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootViewModel_Factory implements Factory<RootViewModel> {
  private final Provider<Context> applicationProvider;

  private final Provider<FetchLanguageUseCase> fetchLanguageUseCaseProvider;

  private final Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

  public RootViewModel_Factory(Provider<Context> applicationProvider,
      Provider<FetchLanguageUseCase> fetchLanguageUseCaseProvider,
      Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider) {
    // The providers are stored unresolved. Their dependencies are not looked up here, so building
    // the factory stays cheap even when RootViewModel is never requested.
    this.applicationProvider = applicationProvider;
    this.fetchLanguageUseCaseProvider = fetchLanguageUseCaseProvider;
    this.saveLanguageUseCaseProvider = saveLanguageUseCaseProvider;
  }

  @Override
  public RootViewModel get() {
    // Providers are queried in constructor-argument order. Whether two get() calls share use-case
    // objects depends on each provider's scoping, not on this factory.
    return newInstance(applicationProvider.get(), fetchLanguageUseCaseProvider.get(), saveLanguageUseCaseProvider.get());
  }

  public static RootViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<FetchLanguageUseCase> fetchLanguageUseCaseProvider,
      Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider) {
    return new RootViewModel_Factory(applicationProvider, fetchLanguageUseCaseProvider, saveLanguageUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three values build the view model without providers. get()
   * also routes through here, so a change to RootViewModel's constructor only needs updating in
   * this one call.
   */
  public static RootViewModel newInstance(Context application,
      FetchLanguageUseCase fetchLanguageUseCase, SaveLanguageUseCase saveLanguageUseCase) {
    return new RootViewModel(application, fetchLanguageUseCase, saveLanguageUseCase);
  }
}
