/*
 * Presents KeyModule.provide as a Factory of String: get forwards to the static provide, which
 * returns the PopularQuestionsViewModel key after a non-null check, and create returns a single
 * shared instance.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopularQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopularQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building this instance until create first touches it.
     */
    private static final PopularQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
