/*
 * Exposes KeyModule.provide as a Factory of String; get delegates to the static provide, which
 * returns the ErrorPageViewModel key after a non-null check, and create always returns the one
 * InstanceHolder instance.
 */
package com.vallaren.adidas.kz.presentation.screens.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ErrorPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ErrorPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ErrorPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
