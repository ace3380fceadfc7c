/*
 * Supplies the coupons ViewModel key string to the graph from one shared, stateless factory.
 */
package com.vallaren.adidas.kz.presentation.screens.coupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if the result is null; the module returns a
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CouponsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
