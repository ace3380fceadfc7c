/*
 * Exposes the view model's key string as a Factory<String> by forwarding to KeyModule.provide. A
 * single stateless instance lives in InstanceHolder and is created lazily on the first create()
 * call.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetProductCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WidgetProductCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null. Since the module returns a constant, this never happens.
    return Preconditions.checkNotNullFromProvides(WidgetProductCarouselViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WidgetProductCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetProductCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
