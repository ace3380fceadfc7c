/*
 * Registers AdiFormViewModel with Dagger multibindings in two halves: KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule puts the ViewModel into a ViewModel
 * map under that same name.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdiFormViewModel_HiltModules {
  private AdiFormViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set entry and the map entry stop
      // naming the same ViewModel.
      return "com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormViewModel")
    public abstract ViewModel binds(AdiFormViewModel vm);
  }
}
