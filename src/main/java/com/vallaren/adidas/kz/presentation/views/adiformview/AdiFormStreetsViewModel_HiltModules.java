/*
 * Registers AdiFormStreetsViewModel with Dagger multibindings. BindsModule maps the class's fully
 * qualified name to the injected instance in a map of ViewModel. KeyModule adds that exact name to
 * a set of strings, so both entries identify the same class.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdiFormStreetsViewModel_HiltModules {
  private AdiFormStreetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding has no body; Dagger binds this key to the AdiFormStreetsViewModel it already
     * knows how to build.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormStreetsViewModel")
    public abstract ViewModel binds(AdiFormStreetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormStreetsViewModel";
    }
  }
}
