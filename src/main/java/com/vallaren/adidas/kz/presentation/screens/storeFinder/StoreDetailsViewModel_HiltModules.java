/*
 * Registers StoreDetailsViewModel for lookup by name. BindsModule maps its fully qualified class
 * name to it as a ViewModel, and KeyModule adds that name to a set of strings.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreDetailsViewModel_HiltModules {
  private StoreDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreDetailsViewModel")
    public abstract ViewModel binds(StoreDetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreDetailsViewModel";
    }
  }
}
