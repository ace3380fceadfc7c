/*
 * Supplies the class-name string from KeyModule as a Dagger factory, through one shared instance
 * that create returns.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionsTopicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionsTopicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(QuestionsTopicsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final QuestionsTopicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionsTopicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
