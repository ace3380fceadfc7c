/*
 * Supplies the view model's key string to Dagger through one shared, stateless factory. It
 * delegates to KeyModule.provide and throws if that returns null.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutOrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it. JVM class
   * initialization makes that one-time creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final CheckoutOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
