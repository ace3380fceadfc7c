/*
 * Registers SearchViewModel for lookup by name. BindsModule maps the class-name string to the view
 * model as a ViewModel, and KeyModule adds the same string to a set of keys.
 */
package com.vallaren.adidas.kz.presentation.screens.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must stay identical, or the set and the map
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.search.SearchViewModel";
    }
  }
}
