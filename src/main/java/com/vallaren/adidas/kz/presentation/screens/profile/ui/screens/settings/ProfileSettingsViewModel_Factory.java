/*
 * Builds a ProfileSettingsViewModel for Dagger. It takes the application and the logged-user check
 * from their providers and passes both to the constructor. create wraps the two providers once,
 * and each later get call resolves them again and returns a new view model.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  public ProfileSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Providers are read here, not in the constructor, so dependencies are resolved only when a
    // view model is actually requested.
    return newInstance(applicationProvider.get(), checkLoggedUserUseCaseProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider) {
    return new ProfileSettingsViewModel_Factory(applicationProvider, checkLoggedUserUseCaseProvider);
  }

  public static ProfileSettingsViewModel newInstance(Application application,
      CheckLoggedUserUseCase checkLoggedUserUseCase) {
    return new ProfileSettingsViewModel(application, checkLoggedUserUseCase);
  }
}
