/*
 * Presents KeyModule's SignInEmailViewModel name as a Factory; get() calls provide(), which
 * returns the literal after a null check that would throw on a null result.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is created on the first create() call, so one instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
