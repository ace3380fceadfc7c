/*
 * Builds a ProfileSettingsDeleteProfileViewModel for Dagger from six providers. These are the
 * application; use cases for deleting the profile, getting the user, logging out and checking the
 * logged user; and a ProfileAnalytics object. create keeps the providers, get resolves them all
 * and calls newInstance, and newInstance calls the constructor, so every get returns a new view
 * model.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.ProfileAnalytics;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.DeleteProfileUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get is the single method Dagger calls to obtain this view
 * model.
 */
public final class ProfileSettingsDeleteProfileViewModel_Factory implements Factory<ProfileSettingsDeleteProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<ProfileAnalytics> analyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ProfileSettingsDeleteProfileViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<ProfileAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileSettingsDeleteProfileViewModel get() {
    // All six providers are asked on each call, in constructor order. Each argument has its own
    // type, so reordering them would be a compile error rather than a silent mix-up.
    return newInstance(applicationProvider.get(), deleteProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), logoutUseCaseProvider.get(), checkLoggedUserUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, for code that wants a factory over the same six
   * providers.
   */
  public static ProfileSettingsDeleteProfileViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<ProfileAnalytics> analyticsProvider) {
    return new ProfileSettingsDeleteProfileViewModel_Factory(applicationProvider, deleteProfileUseCaseProvider, getUserUseCaseProvider, logoutUseCaseProvider, checkLoggedUserUseCaseProvider, analyticsProvider);
  }

  /**
   * Creates the view model directly from resolved dependencies, bypassing the providers entirely.
   */
  public static ProfileSettingsDeleteProfileViewModel newInstance(Application application,
      DeleteProfileUseCase deleteProfileUseCase, GetUserUseCase getUserUseCase,
      LogoutUseCase logoutUseCase, CheckLoggedUserUseCase checkLoggedUserUseCase,
      ProfileAnalytics analytics) {
    return new ProfileSettingsDeleteProfileViewModel(application, deleteProfileUseCase, getUserUseCase, logoutUseCase, checkLoggedUserUseCase, analytics);
  }
}
