/*
 * Registers CheckoutPaymentBnplViewModel with Hilt's view model lookup. BindsModule maps the
 * instance as a ViewModel under its fully qualified class name, and KeyModule adds that same name
 * to the key set. If the class moves or is renamed, both strings must be updated together.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutPaymentBnplViewModel_HiltModules {
  private CheckoutPaymentBnplViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.CheckoutPaymentBnplViewModel")
    public abstract ViewModel binds(CheckoutPaymentBnplViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.CheckoutPaymentBnplViewModel";
    }
  }
}
