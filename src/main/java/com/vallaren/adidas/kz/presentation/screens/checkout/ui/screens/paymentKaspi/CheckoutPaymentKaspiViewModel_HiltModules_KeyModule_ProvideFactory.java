/*
 * Provides the Kaspi payment view model's key string to Dagger through one shared, stateless
 * factory. It forwards to KeyModule.provide and throws if the value is null.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPaymentKaspiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutPaymentKaspiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentKaspiViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it. JVM class
   * initialization guarantees the build happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CheckoutPaymentKaspiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutPaymentKaspiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
