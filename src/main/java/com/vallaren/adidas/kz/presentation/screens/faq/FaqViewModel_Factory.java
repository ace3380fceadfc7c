/*
 * Creates FaqViewModel objects: create keeps an Application provider, and each get reads it and
 * passes the result to newInstance, which invokes the constructor.
 */
package com.vallaren.adidas.kz.presentation.screens.faq;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<Application> applicationProvider;

  public FaqViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqViewModel get() {
    // Nothing is cached, so every get call constructs a separate view model.
    return newInstance(applicationProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FaqViewModel_Factory(applicationProvider);
  }

  public static FaqViewModel newInstance(Application application) {
    return new FaqViewModel(application);
  }
}
