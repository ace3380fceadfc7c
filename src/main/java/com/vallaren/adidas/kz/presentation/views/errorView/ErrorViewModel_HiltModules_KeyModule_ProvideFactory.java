/*
 * Wraps the ErrorViewModel key string as a Dagger factory with no state, whose instance and static
 * paths both end in KeyModule.provide.
 */
package com.vallaren.adidas.kz.presentation.views.errorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so the set never receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(ErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call; class initialisation makes this single instance the one
   * every caller shares.
   */
  private static final class InstanceHolder {
    private static final ErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
