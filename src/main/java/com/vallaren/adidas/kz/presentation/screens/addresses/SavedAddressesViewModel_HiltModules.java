/*
 * Registers SavedAddressesViewModel with Hilt's view model lookup. BindsModule places the instance
 * in a ViewModel map under its fully qualified class name. KeyModule adds that identical name to a
 * string set.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedAddressesViewModel_HiltModules {
  private SavedAddressesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal must stay in step with KeyModule.provide(). Moving or renaming the class
     * means updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.addresses.SavedAddressesViewModel")
    public abstract ViewModel binds(SavedAddressesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class name to a set shared with the other view models' KeyModules,
     * one distinct name each.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.addresses.SavedAddressesViewModel";
    }
  }
}
