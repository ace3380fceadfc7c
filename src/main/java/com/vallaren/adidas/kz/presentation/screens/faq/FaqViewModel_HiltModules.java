/*
 * Registers FaqViewModel under its fully qualified class name in two Dagger multibindings: a
 * ViewModel map through BindsModule and a string set through KeyModule.
 */
package com.vallaren.adidas.kz.presentation.screens.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.faq.FaqViewModel")
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly so both bindings refer to one entry.
      return "com.vallaren.adidas.kz.presentation.screens.faq.FaqViewModel";
    }
  }
}
