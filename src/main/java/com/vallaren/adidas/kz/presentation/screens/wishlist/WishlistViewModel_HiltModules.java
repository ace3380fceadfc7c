/*
 * Registers WishlistViewModel with Dagger multibindings. BindsModule adds the injected instance to
 * a map of ViewModel keyed by the class's fully qualified name. KeyModule contributes that
 * identical name to a set of strings, so both collections refer to the same class.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WishlistViewModel_HiltModules {
  private WishlistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel")
    public abstract ViewModel binds(WishlistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel";
    }
  }
}
