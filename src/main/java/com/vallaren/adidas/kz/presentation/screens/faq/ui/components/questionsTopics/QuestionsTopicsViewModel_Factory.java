/*
 * Builds QuestionsTopicsViewModel instances for Dagger. The factory keeps two providers, and each
 * get() pulls an Application and a FetchHelpUseCase from them and passes both to newInstance,
 * which calls the constructor.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.help.FetchHelpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsTopicsViewModel_Factory implements Factory<QuestionsTopicsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchHelpUseCase> fetchHelpUseCaseProvider;

  public QuestionsTopicsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchHelpUseCase> fetchHelpUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchHelpUseCaseProvider = fetchHelpUseCaseProvider;
  }

  @Override
  public QuestionsTopicsViewModel get() {
    // A new view model is made on every call, but whether the two dependencies are shared across
    // calls depends on how their providers are scoped.
    return newInstance(applicationProvider.get(), fetchHelpUseCaseProvider.get());
  }

  public static QuestionsTopicsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FetchHelpUseCase> fetchHelpUseCaseProvider) {
    return new QuestionsTopicsViewModel_Factory(applicationProvider, fetchHelpUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * providers.
   */
  public static QuestionsTopicsViewModel newInstance(Application application,
      FetchHelpUseCase fetchHelpUseCase) {
    return new QuestionsTopicsViewModel(application, fetchHelpUseCase);
  }
}
