/*
 * Registers OrderDetailsInfoViewModel with Hilt in two halves. BindsModule maps the class's fully
 * qualified name to the injected instance as a ViewModel, and KeyModule contributes that same name
 * to a string set. A typo in either string breaks the lookup between them.
 */
package com.vallaren.adidas.kz.presentation.screens.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsInfoViewModel_HiltModules {
  /**
   * Private constructor keeps this grouping class from being instantiated.
   */
  private OrderDetailsInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.orders.OrderDetailsInfoViewModel")
    public abstract ViewModel binds(OrderDetailsInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.orders.OrderDetailsInfoViewModel";
    }
  }
}
