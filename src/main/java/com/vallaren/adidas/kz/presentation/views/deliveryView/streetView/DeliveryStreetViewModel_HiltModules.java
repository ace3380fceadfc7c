/*
 * Registers DeliveryStreetViewModel with Dagger multibindings: KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule places the ViewModel into a ViewModel map keyed
 * by that same name.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryStreetViewModel_HiltModules {
  private DeliveryStreetViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, otherwise the key set and the
      // ViewModel map disagree about this entry.
      return "com.vallaren.adidas.kz.presentation.views.deliveryView.streetView.DeliveryStreetViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.deliveryView.streetView.DeliveryStreetViewModel")
    public abstract ViewModel binds(DeliveryStreetViewModel vm);
  }
}
