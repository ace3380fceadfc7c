/*
 * Exposes the MenuHeaderViewModel key as a Dagger Factory of String; since it has no fields, the
 * one shared instance from create() serves all callers.
 */
package com.vallaren.adidas.kz.presentation.views.menuHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide triggers a NullPointerException here rather than becoming a
    // null set element.
    return Preconditions.checkNotNullFromProvides(MenuHeaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on first access to INSTANCE, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final MenuHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
