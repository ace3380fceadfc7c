/*
 * Supplies the UserInfoViewModel key string from KeyModule as a Factory<String>. The factory holds
 * no state, so create() returns the single instance in InstanceHolder, which the JVM initializes
 * on first access. provide() passes the module result through checkNotNullFromProvides, which
 * rejects a null value.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
