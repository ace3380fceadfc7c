/*
 * Provides the AdiFormStreetsViewModel key string from KeyModule as a Factory<String>. Because it
 * holds no state, create() returns the one instance in InstanceHolder, which is initialized on
 * first access. provide() checks the module result with checkNotNullFromProvides, so a null string
 * is rejected.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdiFormStreetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdiFormStreetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdiFormStreetsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdiFormStreetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdiFormStreetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
