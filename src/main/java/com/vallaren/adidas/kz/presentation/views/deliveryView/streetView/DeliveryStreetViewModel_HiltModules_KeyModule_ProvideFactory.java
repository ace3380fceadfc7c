/*
 * Serves the key string from KeyModule.provide as a Dagger Factory; get and the static provide
 * both return it after a non-null check, and create always returns the single instance held in
 * InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryStreetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryStreetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryStreetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this nested class only on first access, so the shared instance is created
   * lazily when create first runs.
   */
  private static final class InstanceHolder {
    private static final DeliveryStreetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryStreetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
