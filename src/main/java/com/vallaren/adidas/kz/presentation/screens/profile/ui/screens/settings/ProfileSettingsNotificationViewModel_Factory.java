/*
 * Builds a ProfileSettingsNotificationViewModel for Dagger from four providers: the application, a
 * subscribe use case, a get-user use case and a logged-user check. create stores the providers
 * once. Each get call resolves all four and passes them through newInstance to the constructor, so
 * every call gives a new view model.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.SubscribeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsNotificationViewModel_Factory implements Factory<ProfileSettingsNotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  /**
   * Keeps the providers unresolved so their objects are fetched only when a view model is
   * requested.
   */
  public ProfileSettingsNotificationViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
  }

  @Override
  public ProfileSettingsNotificationViewModel get() {
    // Providers are queried in constructor parameter order on every call, and nothing is cached
    // between calls.
    return newInstance(applicationProvider.get(), subscribeUseCaseProvider.get(), getUserUseCaseProvider.get(), checkLoggedUserUseCaseProvider.get());
  }

  public static ProfileSettingsNotificationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider) {
    return new ProfileSettingsNotificationViewModel_Factory(applicationProvider, subscribeUseCaseProvider, getUserUseCaseProvider, checkLoggedUserUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers.
   */
  public static ProfileSettingsNotificationViewModel newInstance(Application application,
      SubscribeUseCase subscribeUseCase, GetUserUseCase getUserUseCase,
      CheckLoggedUserUseCase checkLoggedUserUseCase) {
    return new ProfileSettingsNotificationViewModel(application, subscribeUseCase, getUserUseCase, checkLoggedUserUseCase);
  }
}
