/*
 * Registers CouponsViewModel with Hilt through two modules keyed by the class's fully qualified
 * name: one binds it into a String-keyed ViewModel map, and the other adds that name to a String
 * set.
 */
package com.vallaren.adidas.kz.presentation.screens.coupons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouponsViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules and cannot be
   * instantiated from outside.
   */
  private CouponsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.coupons.CouponsViewModel")
    public abstract ViewModel binds(CouponsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.coupons.CouponsViewModel";
    }
  }
}
