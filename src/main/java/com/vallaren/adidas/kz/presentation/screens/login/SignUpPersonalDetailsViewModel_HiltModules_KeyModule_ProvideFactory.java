/*
 * Makes KeyModule's SignUpPersonalDetailsViewModel name string available as a Factory; get() calls
 * provide(), which throws if the module returns null and otherwise passes the literal through.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpPersonalDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance, created by the JVM when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final SignUpPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
