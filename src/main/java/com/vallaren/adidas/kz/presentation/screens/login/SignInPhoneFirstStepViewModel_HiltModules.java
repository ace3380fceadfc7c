/*
 * Registers SignInPhoneFirstStepViewModel under its fully qualified class name: BindsModule puts
 * it into a map of ViewModel bindings keyed by that string, and KeyModule adds the same string to
 * a set.
 */
package com.vallaren.adidas.kz.presentation.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInPhoneFirstStepViewModel_HiltModules {
  private SignInPhoneFirstStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.login.SignInPhoneFirstStepViewModel")
    public abstract ViewModel binds(SignInPhoneFirstStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep equal to the StringKey on binds, or the name set and the map disagree.
      return "com.vallaren.adidas.kz.presentation.screens.login.SignInPhoneFirstStepViewModel";
    }
  }
}
