/*
 * Hooks PdpViewModel into Dagger multibindings. KeyModule adds the fully qualified class name to a
 * set of strings, and BindsModule binds the view model into a ViewModel map under the identical
 * string key.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdpViewModel_HiltModules {
  private PdpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey below; both must change together if the class is renamed or
      // moved.
      return "com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel")
    public abstract ViewModel binds(PdpViewModel vm);
  }
}
