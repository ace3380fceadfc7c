/*
 * Creates PopularQuestionsViewModel objects for Dagger from an Application provider and a
 * FetchWidgetsUseCase provider. create stores the two providers, get reads both on each call, and
 * newInstance passes the values to the constructor with the Application first.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularQuestionsViewModel_Factory implements Factory<PopularQuestionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchWidgetsUseCase> fetchWidgetsUseCaseProvider;

  public PopularQuestionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchWidgetsUseCase> fetchWidgetsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchWidgetsUseCaseProvider = fetchWidgetsUseCaseProvider;
  }

  @Override
  public PopularQuestionsViewModel get() {
    // Both providers are read per call and nothing is kept, so repeated get calls give distinct
    // view models, each with whatever use case instance its provider returns then.
    return newInstance(applicationProvider.get(), fetchWidgetsUseCaseProvider.get());
  }

  public static PopularQuestionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchWidgetsUseCase> fetchWidgetsUseCaseProvider) {
    return new PopularQuestionsViewModel_Factory(applicationProvider, fetchWidgetsUseCaseProvider);
  }

  public static PopularQuestionsViewModel newInstance(Application application,
      FetchWidgetsUseCase fetchWidgetsUseCase) {
    return new PopularQuestionsViewModel(application, fetchWidgetsUseCase);
  }
}
