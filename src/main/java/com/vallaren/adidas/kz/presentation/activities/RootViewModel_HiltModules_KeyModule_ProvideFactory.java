/*
 * Supplies RootViewModel's key string as a Factory. get() and the static provide() both return
 * KeyModule.provide() after a non-null check. create() returns one shared instance because the
 * factory holds no state.
 */
package com.vallaren.adidas.kz.presentation.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the @Provides method fail here instead of
    // entering the string set.
    return Preconditions.checkNotNullFromProvides(RootViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first touches it. Class
   * initialization guarantees that the object is built once.
   */
  private static final class InstanceHolder {
    private static final RootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
