/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, served through one shared instance.
 * Both get() and the static provide() return the OrdersHistoryViewModel registration key, passed
 * through a not-null check that fails fast if the module ever returns null.
 */
package com.vallaren.adidas.kz.presentation.screens.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out the single cached instance, which is fine because the factory has no fields.
   */
  public static OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrdersHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so the JVM's class-loading rules give lazy, race-free
   * creation of the singleton.
   */
  private static final class InstanceHolder {
    private static final OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
