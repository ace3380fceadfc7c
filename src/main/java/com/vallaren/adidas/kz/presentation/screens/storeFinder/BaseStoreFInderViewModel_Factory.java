/*
 * Creates BaseStoreFInderViewModel instances. The constructor stores the Application provider, and
 * get() reads it on each call and passes the value to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get() yields a new instance.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseStoreFInderViewModel_Factory implements Factory<BaseStoreFInderViewModel> {
  private final Provider<Application> applicationProvider;

  public BaseStoreFInderViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseStoreFInderViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static BaseStoreFInderViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BaseStoreFInderViewModel_Factory(applicationProvider);
  }

  public static BaseStoreFInderViewModel newInstance(Application application) {
    return new BaseStoreFInderViewModel(application);
  }
}
