/*
 * Registers SignInPhoneSecondStepViewModel under its fully qualified class name, both as a map
 * entry of ViewModel bindings (BindsModule) and as a member of a set of names (KeyModule).
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInPhoneSecondStepViewModel_HiltModules {
  private SignInPhoneSecondStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.login.SignInPhoneSecondStepViewModel")
    public abstract ViewModel binds(SignInPhoneSecondStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds; a difference leaves the name set and the map out of
      // step.
      return "com.vallaren.adidas.kz.presentation.screens.login.SignInPhoneSecondStepViewModel";
    }
  }
}
