/*
 * Hooks WidgetProductCarouselViewModel into Dagger with two modules keyed by its fully qualified
 * class name. BindsModule contributes the view model to a map of ViewModel under that string, and
 * KeyModule contributes the identical string to a set. The literals must stay equal for a key from
 * the set to match the map entry.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WidgetProductCarouselViewModel_HiltModules {
  /**
   * Private so this holder of the two modules is never instantiated.
   */
  private WidgetProductCarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui.WidgetProductCarouselViewModel")
    public abstract ViewModel binds(WidgetProductCarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui.WidgetProductCarouselViewModel";
    }
  }
}
