/*
 * Serves the key string from KeyModule.provide as a Dagger Factory; get and the static provide
 * both return it after a non-null check, and create always hands back the one shared instance held
 * in InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdiFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdiFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdiFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder class only on first access, so the single instance is created
   * lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final AdiFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdiFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
