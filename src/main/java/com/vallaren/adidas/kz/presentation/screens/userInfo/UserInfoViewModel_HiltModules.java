/*
 * Registers UserInfoViewModel with Dagger multibindings. BindsModule puts the injected instance
 * into a map of ViewModel keyed by the class's fully qualified name. KeyModule adds that same name
 * to a set of strings, so the map entry and the set entry name the same class.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  private UserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.userInfo.UserInfoViewModel")
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.userInfo.UserInfoViewModel";
    }
  }
}
