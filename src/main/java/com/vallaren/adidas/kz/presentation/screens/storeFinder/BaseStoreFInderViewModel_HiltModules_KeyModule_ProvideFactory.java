/*
 * Wraps KeyModule.provide() for BaseStoreFInderViewModel as a Factory<String>. get() and provide()
 * both return that name after checkNotNullFromProvides, which throws on null. create() returns one
 * shared instance, built on first use by InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseStoreFInderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseStoreFInderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseStoreFInderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseStoreFInderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseStoreFInderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
