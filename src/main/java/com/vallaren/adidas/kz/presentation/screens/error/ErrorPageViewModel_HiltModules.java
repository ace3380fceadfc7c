/*
 * Registers ErrorPageViewModel with Dagger multibindings: BindsModule maps its fully qualified
 * class name to the instance in a ViewModel map, and KeyModule contributes that same name to a set
 * of strings.
 */
package com.vallaren.adidas.kz.presentation.screens.error;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ErrorPageViewModel_HiltModules {
  private ErrorPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.error.ErrorPageViewModel")
    public abstract ViewModel binds(ErrorPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule; the two must stay equal.
      return "com.vallaren.adidas.kz.presentation.screens.error.ErrorPageViewModel";
    }
  }
}
