/*
 * Hands Dagger the key string for the BNPL payment view model through a single shared factory. It
 * delegates to KeyModule.provide and rejects a null result with an exception.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPaymentBnplViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutPaymentBnplViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentBnplViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily the first time create() reads it. The JVM's class-initialization
   * rules make that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CheckoutPaymentBnplViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutPaymentBnplViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
