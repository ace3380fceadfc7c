/*
 * Exposes KeyModule's SignInPhoneFirstStepViewModel name string as a Factory; get() and the static
 * provide() return it after a null check that throws if the module returned null.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInPhoneFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInPhoneFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInPhoneFirstStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this once, when create() first touches the class; later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final SignInPhoneFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInPhoneFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
