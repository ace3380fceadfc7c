/*
 * Supplies SavedAddressesViewModel's key string as a stateless Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check. create() always returns the
 * single instance from InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedAddressesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creation is deferred until create() first loads this class. JVM class initialization ensures
   * the factory is built once.
   */
  private static final class InstanceHolder {
    private static final SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
