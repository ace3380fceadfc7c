/*
 * Holds two Dagger modules that register QuestionsTopicsViewModel under its fully qualified class
 * name. KeyModule adds the name to a string set, and BindsModule puts the view model into a
 * ViewModel map under the same name.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionsTopicsViewModel_HiltModules {
  private QuestionsTopicsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds below, or the set entry and the
      // map entry will not line up.
      return
          "com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics.QuestionsTopicsViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics.QuestionsTopicsViewModel")

    public abstract ViewModel binds(QuestionsTopicsViewModel vm);
  }
}
