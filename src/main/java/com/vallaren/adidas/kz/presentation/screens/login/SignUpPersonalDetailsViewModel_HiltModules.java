/*
 * Registers SignUpPersonalDetailsViewModel under its fully qualified class name: BindsModule maps
 * the name to the instance as a ViewModel, and KeyModule puts the same name into a set of strings.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpPersonalDetailsViewModel_HiltModules {
  private SignUpPersonalDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.login.SignUpPersonalDetailsViewModel")
    public abstract ViewModel binds(SignUpPersonalDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds; change both together.
      return "com.vallaren.adidas.kz.presentation.screens.login.SignUpPersonalDetailsViewModel";
    }
  }
}
