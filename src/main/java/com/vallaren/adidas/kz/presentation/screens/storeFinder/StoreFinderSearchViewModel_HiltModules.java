/*
 * Registers StoreFinderSearchViewModel for lookup by name. BindsModule maps its fully qualified
 * class name to it as a ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreFinderSearchViewModel_HiltModules {
  private StoreFinderSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreFinderSearchViewModel")
    public abstract ViewModel binds(StoreFinderSearchViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreFinderSearchViewModel";
    }
  }
}
