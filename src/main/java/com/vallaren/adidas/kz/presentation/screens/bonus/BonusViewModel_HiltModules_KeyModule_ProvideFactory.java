/*
 * Exposes KeyModule.provide's BonusViewModel key string as a Dagger Factory. Every create() call
 * shares one instance. provide() passes the string through Preconditions.checkNotNullFromProvides,
 * so a null return fails at once.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BonusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which gives a lazily built single
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
