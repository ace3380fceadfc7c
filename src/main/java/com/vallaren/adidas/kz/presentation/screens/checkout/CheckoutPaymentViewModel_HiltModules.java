/*
 * Registers CheckoutPaymentViewModel with Hilt's ViewModel lookup. BindsModule puts it into a map
 * of ViewModel under its fully qualified class name, and KeyModule adds the same name to a set of
 * keys. Both strings must stay identical so the key set and the map agree.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutPaymentViewModel_HiltModules {
  private CheckoutPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutPaymentViewModel")
    public abstract ViewModel binds(CheckoutPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutPaymentViewModel";
    }
  }
}
