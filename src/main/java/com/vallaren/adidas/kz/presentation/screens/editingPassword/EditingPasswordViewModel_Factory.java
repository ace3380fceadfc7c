/*
 * Creates EditingPasswordViewModel objects on demand: create stores an Application provider, and
 * get reads it and passes the value to newInstance, which runs the constructor.
 */
package com.vallaren.adidas.kz.presentation.screens.editingPassword;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditingPasswordViewModel_Factory implements Factory<EditingPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  public EditingPasswordViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditingPasswordViewModel get() {
    // The provider is read on every call and nothing is cached, so each get returns a new view
    // model.
    return newInstance(applicationProvider.get());
  }

  public static EditingPasswordViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new EditingPasswordViewModel_Factory(applicationProvider);
  }

  public static EditingPasswordViewModel newInstance(Application application) {
    return new EditingPasswordViewModel(application);
  }
}
