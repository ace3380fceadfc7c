/*
 * A single, lazily created factory that returns the MenuCategoriesViewModel key string by
 * delegating to KeyModule.provide().
 */
package com.vallaren.adidas.kz.presentation.screens.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE. That makes creation
   * lazy and happen once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MenuCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
