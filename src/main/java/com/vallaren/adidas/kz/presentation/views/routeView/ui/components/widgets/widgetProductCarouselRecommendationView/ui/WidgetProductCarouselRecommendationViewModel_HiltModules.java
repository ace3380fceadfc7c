/*
 * Registers WidgetProductCarouselRecommendationViewModel through two Dagger modules that share its
 * fully qualified class name as a string. BindsModule puts the view model into a map of ViewModel
 * under that key, and KeyModule adds the same key to a set of strings. A name taken from the set
 * only finds an entry if both literals match exactly, so renaming or moving the class means
 * changing both.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WidgetProductCarouselRecommendationViewModel_HiltModules {
  /**
   * Private so the grouping class itself cannot be instantiated.
   */
  private WidgetProductCarouselRecommendationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui.WidgetProductCarouselRecommendationViewModel")
    public abstract ViewModel binds(WidgetProductCarouselRecommendationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui.WidgetProductCarouselRecommendationViewModel";
    }
  }
}
