/*
 * Adds PopularQuestionsViewModel to two Dagger multibindings keyed by its fully qualified class
 * name: BindsModule binds the instance into a map of ViewModel, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopularQuestionsViewModel_HiltModules {
  private PopularQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions.PopularQuestionsViewModel")
    public abstract ViewModel binds(PopularQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the set and the map would name different
      // entries.
      return "com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions.PopularQuestionsViewModel";
    }
  }
}
