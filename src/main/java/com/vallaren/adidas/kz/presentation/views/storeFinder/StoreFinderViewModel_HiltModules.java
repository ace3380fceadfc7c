/*
 * Registers StoreFinderViewModel with Dagger in two places. BindsModule adds the instance to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a set
 * of strings. The two literals must stay identical, or the key set and the map will not match.
 */
package com.vallaren.adidas.kz.presentation.views.storeFinder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreFinderViewModel_HiltModules {
  private StoreFinderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction logic. It maps the class-name key to whatever StoreFinderViewModel
     * binding the graph supplies.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.storeFinder.StoreFinderViewModel")
    public abstract ViewModel binds(StoreFinderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.views.storeFinder.StoreFinderViewModel";
    }
  }
}
