/*
 * Dagger factory for the key string that KeyModule.provide contributes. get and provide both route
 * through the static module method, and create hands out one shared instance because the factory
 * holds no state.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(OrderTrackingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
