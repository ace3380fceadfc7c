/*
 * Declares two Dagger modules for USPHeaderViewModel. BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule contributes the same fully qualified name to a string
 * set. Both places use the same literal, and the two sides only match if that stays true.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class USPHeaderViewModel_HiltModules {
  private USPHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only binds the class-name key to the existing USPHeaderViewModel binding. It adds no
     * construction logic.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.uspHeader.USPHeaderViewModel")
    public abstract ViewModel binds(USPHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.views.uspHeader.USPHeaderViewModel";
    }
  }
}
