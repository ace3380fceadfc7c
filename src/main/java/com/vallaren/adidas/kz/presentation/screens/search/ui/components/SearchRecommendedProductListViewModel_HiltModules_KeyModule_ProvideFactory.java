/*
 * Exposes the recommended-list view model's key string as a Factory<String>. Both get() and the
 * static provide() return KeyModule.provide() passed through checkNotNullFromProvides, which
 * throws if the value is null. create() returns the one instance held in InstanceHolder, which is
 * built the first time create() touches that class.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRecommendedProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchRecommendedProductListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchRecommendedProductListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchRecommendedProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRecommendedProductListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
