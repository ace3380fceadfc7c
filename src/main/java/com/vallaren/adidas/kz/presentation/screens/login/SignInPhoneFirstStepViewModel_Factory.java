/*
 * Builds SignInPhoneFirstStepViewModel from the Application alone. get() reads the stored Provider
 * and passes the value through newInstance to the constructor, and create() wraps a Provider in a
 * new factory.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPhoneFirstStepViewModel_Factory implements Factory<SignInPhoneFirstStepViewModel> {
  private final Provider<Application> applicationProvider;

  public SignInPhoneFirstStepViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignInPhoneFirstStepViewModel get() {
    // No caching: every call constructs a separate view model.
    return newInstance(applicationProvider.get());
  }

  public static SignInPhoneFirstStepViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SignInPhoneFirstStepViewModel_Factory(applicationProvider);
  }

  public static SignInPhoneFirstStepViewModel newInstance(Application application) {
    return new SignInPhoneFirstStepViewModel(application);
  }
}
