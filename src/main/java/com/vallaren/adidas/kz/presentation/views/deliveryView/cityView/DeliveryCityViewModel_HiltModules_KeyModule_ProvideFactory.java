/*
 * Serves the key string from KeyModule.provide as a Dagger Factory; get and the static provide
 * both return it after a non-null check, while create returns one shared instance from
 * InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryCityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this nested class on first use, so the shared instance appears only when
   * create first runs.
   */
  private static final class InstanceHolder {
    private static final DeliveryCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
