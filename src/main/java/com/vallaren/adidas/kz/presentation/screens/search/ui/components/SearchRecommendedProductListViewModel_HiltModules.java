/*
 * Registers SearchRecommendedProductListViewModel for lookup by name. BindsModule places it into a
 * string-keyed map of ViewModel, and KeyModule contributes the same fully qualified name to a set
 * of strings.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchRecommendedProductListViewModel_HiltModules {
  private SearchRecommendedProductListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide below. A typo in either one
     * leaves the two collections out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.search.ui.components.SearchRecommendedProductListViewModel")
    public abstract ViewModel binds(SearchRecommendedProductListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.search.ui.components.SearchRecommendedProductListViewModel";
    }
  }
}
