/*
 * Wraps KeyModule's CheckoutDeliveryAddressViewModel key string in a Factory<String>. create()
 * returns one lazily built shared instance, and both get() and the static provide() return the
 * module's value after a null check.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null, so only a non-null key
    // string is ever handed out.
    return Preconditions.checkNotNullFromProvides(CheckoutDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first accesses this class. JVM initialization
   * rules ensure that happens exactly once.
   */
  private static final class InstanceHolder {
    private static final CheckoutDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
