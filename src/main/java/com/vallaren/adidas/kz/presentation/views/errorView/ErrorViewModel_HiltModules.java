/*
 * Adds ErrorViewModel to Dagger multibindings. KeyModule contributes its fully qualified class
 * name to a set of strings, and BindsModule binds the view model into a ViewModel map under that
 * same string key.
 */
package com.vallaren.adidas.kz.presentation.views.errorView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds, so the set entry and the map key name the same view
      // model.
      return "com.vallaren.adidas.kz.presentation.views.errorView.ErrorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.views.errorView.ErrorViewModel")
    public abstract ViewModel binds(ErrorViewModel vm);
  }
}
