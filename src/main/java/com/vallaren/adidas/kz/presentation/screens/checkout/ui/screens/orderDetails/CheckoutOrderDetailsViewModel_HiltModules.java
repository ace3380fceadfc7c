/*
 * Registers CheckoutOrderDetailsViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of keys. Both strings must change together if the class is renamed or moved.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutOrderDetailsViewModel_HiltModules {
  private CheckoutOrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.CheckoutOrderDetailsViewModel")
    public abstract ViewModel binds(CheckoutOrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.CheckoutOrderDetailsViewModel";
    }
  }
}
