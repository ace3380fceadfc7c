/*
 * Two Dagger modules register EditingPasswordViewModel under its fully qualified class name:
 * BindsModule adds it to a map of ViewModel entries, and KeyModule adds the same name to a set of
 * strings.
 */
package com.vallaren.adidas.kz.presentation.screens.editingPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditingPasswordViewModel_HiltModules {
  private EditingPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.editingPassword.EditingPasswordViewModel")
    public abstract ViewModel binds(EditingPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above so the set entry and the map entry name the same
      // view model.
      return "com.vallaren.adidas.kz.presentation.screens.editingPassword.EditingPasswordViewModel";
    }
  }
}
