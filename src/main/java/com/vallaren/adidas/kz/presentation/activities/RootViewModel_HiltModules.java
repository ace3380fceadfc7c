/*
 * Registers RootViewModel with Hilt's view model lookup in two halves. BindsModule adds the
 * instance to a map of ViewModel keyed by the fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package com.vallaren.adidas.kz.presentation.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RootViewModel_HiltModules {
  private RootViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must stay identical to the string returned by KeyModule.provide(), since
     * both halves refer to the view model by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.activities.RootViewModel")
    public abstract ViewModel binds(RootViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.activities.RootViewModel";
    }
  }
}
