/*
 * Registers OrderTrackingViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's fully qualified class name to a string set. BindsModule puts the view model into a
 * ViewModel map under that same string key.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt Modules for {@link OrderTrackingViewModel}.
 */
public final class OrderTrackingViewModel_HiltModules {
  private OrderTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.OrderTrackingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the set entry and the map
     * entry no longer pair up after a rename or move.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.OrderTrackingViewModel")
    public abstract ViewModel binds(OrderTrackingViewModel vm);
  }
}
