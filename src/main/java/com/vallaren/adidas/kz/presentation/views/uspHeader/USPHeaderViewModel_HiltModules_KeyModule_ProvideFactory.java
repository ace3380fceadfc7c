/*
 * Exposes the USPHeaderViewModel key string as a stateless Dagger Factory. get() and provide()
 * both return KeyModule.provide's value after a null check. create() always returns the same
 * instance.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class USPHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static USPHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(USPHeaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in its own class delays building it until create() first runs, and the JVM's
   * class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final USPHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new USPHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
