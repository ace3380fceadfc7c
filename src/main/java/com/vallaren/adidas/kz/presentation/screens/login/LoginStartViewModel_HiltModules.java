/*
 * Registers LoginStartViewModel under its fully qualified class name twice: BindsModule maps that
 * name to the instance as a ViewModel, and KeyModule adds the name to a string set.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginStartViewModel_HiltModules {
  private LoginStartViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.login.LoginStartViewModel")
    public abstract ViewModel binds(LoginStartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the StringKey on binds; a mismatch splits the set and map entries.
      return "com.vallaren.adidas.kz.presentation.screens.login.LoginStartViewModel";
    }
  }
}
