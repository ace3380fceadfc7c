/*
 * Exposes KeyModule.provide's CheckoutPaymentViewModel key string as a Dagger Factory. Every
 * create() call shares one instance. provide() wraps the call in
 * Preconditions.checkNotNullFromProvides, so a null key fails immediately.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which gives a lazily built single
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
