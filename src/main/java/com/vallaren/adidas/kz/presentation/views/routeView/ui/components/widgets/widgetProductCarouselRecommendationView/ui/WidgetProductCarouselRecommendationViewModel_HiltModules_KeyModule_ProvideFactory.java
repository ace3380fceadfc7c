/*
 * Supplies the view model's key string to Dagger as a Factory<String> by delegating to
 * KeyModule.provide. The factory holds no state, so create() hands out one shared instance from
 * InstanceHolder. The JVM initializes that holder lazily, on the first create() call.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetProductCarouselRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WidgetProductCarouselRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a constant
    // literal, so this check passes.
    return Preconditions.checkNotNullFromProvides(WidgetProductCarouselRecommendationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WidgetProductCarouselRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetProductCarouselRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
