/*
 * Registers AdiFormCitiesViewModel with Dagger multibindings. BindsModule places the injected
 * instance in a map of ViewModel keyed by the class's fully qualified name. KeyModule adds the
 * same name to a set of strings, so the set entry and the map key match.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdiFormCitiesViewModel_HiltModules {
  private AdiFormCitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding has no body; Dagger maps this key to the AdiFormCitiesViewModel it already knows
     * how to build.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormCitiesViewModel")
    public abstract ViewModel binds(AdiFormCitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormCitiesViewModel";
    }
  }
}
