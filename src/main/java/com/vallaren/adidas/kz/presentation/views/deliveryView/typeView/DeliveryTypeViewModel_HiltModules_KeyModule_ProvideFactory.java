/*
 * Supplies the DeliveryTypeViewModel key string to Dagger. Both get() and the static provide()
 * delegate to KeyModule.provide, and create() hands out one shared instance because the factory
 * has no fields.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the set.
    return Preconditions.checkNotNullFromProvides(DeliveryTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation runs once, so every create() returns this same object.
   */
  private static final class InstanceHolder {
    private static final DeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
