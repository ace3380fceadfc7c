/*
 * Registers BonusViewModel with Hilt's ViewModel lookup. BindsModule adds it to a map of ViewModel
 * under its fully qualified class name, and KeyModule contributes that same name to a set of keys.
 * Both strings must stay identical so the key set and the map match.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusViewModel_HiltModules {
  private BonusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.bonus.BonusViewModel")
    public abstract ViewModel binds(BonusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.bonus.BonusViewModel";
    }
  }
}
