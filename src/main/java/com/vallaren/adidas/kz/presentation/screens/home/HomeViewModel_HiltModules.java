/*
 * Registers HomeViewModel with Dagger under its fully qualified class name. KeyModule adds that
 * name to a string set, and BindsModule binds the view model into a ViewModel map under the same
 * key.
 */
package com.vallaren.adidas.kz.presentation.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below so that both registrations use one
      // name.
      return "com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel")

    public abstract ViewModel binds(HomeViewModel vm);
  }
}
