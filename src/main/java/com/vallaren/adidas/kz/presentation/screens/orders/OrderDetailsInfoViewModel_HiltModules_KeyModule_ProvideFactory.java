/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, served by one shared stateless
 * instance. get() and the static provide() return the same registration key, checked for null
 * first so that a null from the module fails immediately.
 */
package com.vallaren.adidas.kz.presentation.screens.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance rather than a new object, which works because the factory
   * holds no state.
   */
  public static OrderDetailsInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailsInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first create() call, so the JVM builds the
   * singleton lazily and without extra locking.
   */
  private static final class InstanceHolder {
    private static final OrderDetailsInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
