/*
 * Registers InboxViewModel under its fully qualified class name in two multibindings: a map of
 * ViewModel instances and a set of name strings.
 */
package com.vallaren.adidas.kz.presentation.screens.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.inbox.InboxViewModel")
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the BindsModule map key character for character, or the set and the map
      // disagree on this entry.
      return "com.vallaren.adidas.kz.presentation.screens.inbox.InboxViewModel";
    }
  }
}
