/*
 * Registers BaseCheckoutViewModel with Hilt's ViewModel lookup. BindsModule adds it to a map of
 * ViewModel under its fully qualified class name, and KeyModule adds the same name to a set of
 * keys. If the two strings drift apart, the key set and the map no longer match.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseCheckoutViewModel_HiltModules {
  private BaseCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.BaseCheckoutViewModel")
    public abstract ViewModel binds(BaseCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.BaseCheckoutViewModel";
    }
  }
}
