/*
 * Registers MenuHeaderViewModel with Dagger by pairing two modules. KeyModule places the view
 * model's fully qualified class name in a string set, and BindsModule maps that same string to the
 * view model as a ViewModel.
 */
package com.vallaren.adidas.kz.presentation.views.menuHeader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuHeaderViewModel_HiltModules {
  private MenuHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds character for character; renaming or moving the class
      // means changing both strings.
      return "com.vallaren.adidas.kz.presentation.views.menuHeader.MenuHeaderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.menuHeader.MenuHeaderViewModel")
    public abstract ViewModel binds(MenuHeaderViewModel vm);
  }
}
