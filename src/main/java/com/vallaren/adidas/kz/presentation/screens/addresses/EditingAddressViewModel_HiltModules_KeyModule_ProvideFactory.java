/*
 * Supplies EditingAddressViewModel's key string as a stateless Factory. Both get() and the static
 * provide() route through KeyModule.provide() with a non-null check. create() always returns the
 * one instance held in InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide() fails fast here rather than being added to the string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditingAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built on the first create() call. JVM class initialization ensures only one instance
   * exists.
   */
  private static final class InstanceHolder {
    private static final EditingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
