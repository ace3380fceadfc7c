/*
 * Returns KeyModule's SignInPhoneSecondStepViewModel name string through a Factory; get()
 * delegates to provide(), which null-checks the value before returning it.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInPhoneSecondStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: initialized once, on the first create() call, and shared by every caller after
   * that.
   */
  private static final class InstanceHolder {
    private static final SignInPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
