/*
 * Serves the SignUpPhoneSecondStepViewModel key string to Dagger through one shared, stateless
 * factory whose get() simply forwards to KeyModule.provide().
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so consumers of the key set get no null entry
    // from this binding.
    return Preconditions.checkNotNullFromProvides(SignUpPhoneSecondStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpPhoneSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
