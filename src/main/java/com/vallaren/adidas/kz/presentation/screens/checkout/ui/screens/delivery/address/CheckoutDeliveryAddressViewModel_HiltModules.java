/*
 * Ties CheckoutDeliveryAddressViewModel into the injection graph. BindsModule contributes the view
 * model to a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings. The two entries describe one class and must agree.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutDeliveryAddressViewModel_HiltModules {
  private CheckoutDeliveryAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must exactly equal the value returned by KeyModule.provide(). Moving the
     * class to another package or renaming it requires updating both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.CheckoutDeliveryAddressViewModel")
    public abstract ViewModel binds(CheckoutDeliveryAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the string set. Duplicate strings in a set collapse, so
     * registering the same key twice would not add a second entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.CheckoutDeliveryAddressViewModel";
    }
  }
}
