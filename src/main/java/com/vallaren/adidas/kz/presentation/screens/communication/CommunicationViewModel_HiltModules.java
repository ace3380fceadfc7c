/*
 * Registers CommunicationViewModel with Hilt: BindsModule adds it to a String-keyed ViewModel map,
 * and KeyModule adds the same fully qualified class name to a String set.
 */
package com.vallaren.adidas.kz.presentation.screens.communication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunicationViewModel_HiltModules {
  private CommunicationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract with no body because Dagger only reads its annotations; the parameter
     * type is the implementation bound as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.communication.CommunicationViewModel")
    public abstract ViewModel binds(CommunicationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.communication.CommunicationViewModel";
    }
  }
}
