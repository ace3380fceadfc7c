/*
 * Registers DeliveryTypeViewModel with Dagger multibindings under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map keyed by the same string.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryTypeViewModel_HiltModules {
  private DeliveryTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, otherwise a lookup using this set
      // entry finds no map entry.
      return "com.vallaren.adidas.kz.presentation.views.deliveryView.typeView.DeliveryTypeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.deliveryView.typeView.DeliveryTypeViewModel")
    public abstract ViewModel binds(DeliveryTypeViewModel vm);
  }
}
