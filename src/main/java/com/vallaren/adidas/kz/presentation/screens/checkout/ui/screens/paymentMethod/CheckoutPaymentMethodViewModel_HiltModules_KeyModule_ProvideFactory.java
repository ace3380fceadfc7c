/*
 * Supplies the KeyModule string to Dagger as a Factory<String>. create() returns one shared
 * instance kept in a nested holder class, which the JVM initializes on first use. Both get() and
 * provide() forward to KeyModule.provide() and throw if it returns null.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
