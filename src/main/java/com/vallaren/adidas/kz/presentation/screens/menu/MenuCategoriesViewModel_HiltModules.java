/*
 * Makes MenuCategoriesViewModel available as a ViewModel from a Dagger map and records its key in
 * a string set, both using the fully qualified class name.
 */
package com.vallaren.adidas.kz.presentation.screens.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuCategoriesViewModel_HiltModules {
  private MenuCategoriesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless: Dagger maps the key to the injected view model. This key must remain
     * identical to the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.menu.MenuCategoriesViewModel")
    public abstract ViewModel binds(MenuCategoriesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.menu.MenuCategoriesViewModel";
    }
  }
}
