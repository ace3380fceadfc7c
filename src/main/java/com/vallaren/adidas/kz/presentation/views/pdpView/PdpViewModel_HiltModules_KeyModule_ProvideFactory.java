/*
 * Provides the PdpViewModel key string through a Dagger factory with no state that delegates to
 * KeyModule.provide.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method causes a NullPointerException instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(PdpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the only instance, created once when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PdpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
