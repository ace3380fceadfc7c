/*
 * Wraps KeyModule's LoginStartViewModel name string in a Factory; both get() and the static
 * provide() return it after Dagger's null check on provided values.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginStartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on first access from create(), giving one shared instance without
   * locking.
   */
  private static final class InstanceHolder {
    private static final LoginStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
