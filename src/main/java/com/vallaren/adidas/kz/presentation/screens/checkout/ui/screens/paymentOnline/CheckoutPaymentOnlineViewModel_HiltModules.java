/*
 * Registers CheckoutPaymentOnlineViewModel with Hilt through two Dagger modules. BindsModule adds
 * the ViewModel to a string-keyed ViewModel map, and KeyModule adds the same fully qualified class
 * name to a string set. Both strings must stay identical, or the set entry won't match its map
 * entry.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutPaymentOnlineViewModel_HiltModules {
  private CheckoutPaymentOnlineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline.CheckoutPaymentOnlineViewModel")
    public abstract ViewModel binds(CheckoutPaymentOnlineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline.CheckoutPaymentOnlineViewModel";
    }
  }
}
