/*
 * Serves the AdiFormDeliveryTypeViewModel key string from KeyModule as a Factory<String>. The
 * class has no fields, so create() hands out the single instance held in InstanceHolder, which is
 * created on first access. provide() wraps the module call in checkNotNullFromProvides, so a null
 * string is rejected.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdiFormDeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdiFormDeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdiFormDeliveryTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdiFormDeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdiFormDeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
