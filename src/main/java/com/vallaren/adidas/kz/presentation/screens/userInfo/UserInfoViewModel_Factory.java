/*
 * Builds a UserInfoViewModel for dependency injection. The constructor only stores three
 * providers. Each get() call asks every provider for a value and passes the three results, in
 * constructor order, to newInstance. create() is a static path to the same constructor.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.ProfileAnalytics;
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ProfileAnalytics> analyticsProvider;

  public UserInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ProfileAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Every provider is queried on every call, and newInstance always uses new, so each get()
    // yields a distinct view model. Whether the use case or the analytics object is shared between
    // view models depends on how its provider is scoped, not on this class.
    return newInstance(applicationProvider.get(), getUserUseCaseProvider.get(), analyticsProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ProfileAnalytics> analyticsProvider) {
    return new UserInfoViewModel_Factory(applicationProvider, getUserUseCaseProvider, analyticsProvider);
  }

  public static UserInfoViewModel newInstance(Application application, GetUserUseCase getUserUseCase,
      ProfileAnalytics analytics) {
    return new UserInfoViewModel(application, getUserUseCase, analytics);
  }
}
