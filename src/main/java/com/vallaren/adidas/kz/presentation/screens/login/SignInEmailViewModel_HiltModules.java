/*
 * Registers SignInEmailViewModel under its fully qualified class name in a map of ViewModel
 * bindings (BindsModule) and in a set of name strings (KeyModule).
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInEmailViewModel_HiltModules {
  private SignInEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.login.SignInEmailViewModel")
    public abstract ViewModel binds(SignInEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds; editing only one leaves the set and the map out of
      // step.
      return "com.vallaren.adidas.kz.presentation.screens.login.SignInEmailViewModel";
    }
  }
}
