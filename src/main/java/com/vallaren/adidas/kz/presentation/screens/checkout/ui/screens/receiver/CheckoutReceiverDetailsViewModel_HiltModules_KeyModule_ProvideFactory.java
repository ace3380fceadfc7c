/*
 * Supplies the checkout receiver ViewModel key string to the graph through one shared, stateless
 * factory whose get and static provide return the same value.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutReceiverDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutReceiverDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which the string literal never
    // does.
    return Preconditions.checkNotNullFromProvides(CheckoutReceiverDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final CheckoutReceiverDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutReceiverDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
