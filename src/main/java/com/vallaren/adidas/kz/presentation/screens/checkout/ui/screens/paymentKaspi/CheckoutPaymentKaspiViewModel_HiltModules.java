/*
 * Registers CheckoutPaymentKaspiViewModel with Hilt's view model lookup. BindsModule adds the
 * instance to a ViewModel map keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a key set. Renaming or moving the class requires changing both strings.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutPaymentKaspiViewModel_HiltModules {
  private CheckoutPaymentKaspiViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.CheckoutPaymentKaspiViewModel")
    public abstract ViewModel binds(CheckoutPaymentKaspiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.CheckoutPaymentKaspiViewModel";
    }
  }
}
