/*
 * Builds a ChangeLanguageViewModel for Dagger from three providers: the application, a use case
 * that fetches the language and one that saves it. create stores the providers. Every get call
 * resolves all three and passes them to the constructor, so each call yields a new view model.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCase;
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchLanguageUseCase> fetchLanguageUseCaseProvider;

  private final Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

  public ChangeLanguageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchLanguageUseCase> fetchLanguageUseCaseProvider,
      Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchLanguageUseCaseProvider = fetchLanguageUseCaseProvider;
    this.saveLanguageUseCaseProvider = saveLanguageUseCaseProvider;
  }

  @Override
  public ChangeLanguageViewModel get() {
    // Arguments go in constructor order: application, then fetch, then save. The two use cases
    // have different types, so swapping them would fail to compile rather than silently mix them
    // up.
    return newInstance(applicationProvider.get(), fetchLanguageUseCaseProvider.get(), saveLanguageUseCaseProvider.get());
  }

  public static ChangeLanguageViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchLanguageUseCase> fetchLanguageUseCaseProvider,
      Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider) {
    return new ChangeLanguageViewModel_Factory(applicationProvider, fetchLanguageUseCaseProvider, saveLanguageUseCaseProvider);
  }

  /**
   * Static entry that skips the providers and takes already resolved dependencies directly.
   */
  public static ChangeLanguageViewModel newInstance(Application application,
      FetchLanguageUseCase fetchLanguageUseCase, SaveLanguageUseCase saveLanguageUseCase) {
    return new ChangeLanguageViewModel(application, fetchLanguageUseCase, saveLanguageUseCase);
  }
}
