/*
 * Wraps KeyModule.provide() for StoreDetailsViewModel as a Factory<String>. get() and provide()
 * return that name after checkNotNullFromProvides, which throws if it is null. create() returns
 * one shared instance that InstanceHolder builds on first use.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
