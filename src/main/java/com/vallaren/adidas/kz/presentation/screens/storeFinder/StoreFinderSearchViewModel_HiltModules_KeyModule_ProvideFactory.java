/*
 * Wraps KeyModule.provide() for StoreFinderSearchViewModel as a Factory<String>. get() and
 * provide() both return that name after checkNotNullFromProvides, which throws on null. create()
 * returns one shared instance that InstanceHolder builds on first use.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFinderSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreFinderSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreFinderSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreFinderSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreFinderSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
