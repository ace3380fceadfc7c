/*
 * Creates SearchViewModel instances from five injected providers. The constructor only stores the
 * providers. get() asks each one for a value at call time and hands the five values to
 * newInstance, which calls the SearchViewModel constructor. create() builds a factory from the
 * same providers, and newInstance serves callers that already hold the values. Nothing is cached
 * here, so every get() call queries all five providers again and returns a new SearchViewModel.
 */
package com.vallaren.adidas.kz.presentation.screens.search;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.SearchAnalytics;
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchCustomerSuggesterUseCase;
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchRecommendedUseCase;
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchSuggesterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Providers are kept instead of values so each dependency is fetched only when get() runs, never
   * when the factory is constructed.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchSearchCustomerSuggesterUseCase> fetchSearchCustomerSuggesterUseCaseProvider;

  private final Provider<FetchSearchSuggesterUseCase> fetchSearchSuggesterUseCaseProvider;

  private final Provider<FetchSearchRecommendedUseCase> fetchSearchRecommendedUseCaseProvider;

  private final Provider<SearchAnalytics> analyticsProvider;

  public SearchViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<FetchSearchCustomerSuggesterUseCase> fetchSearchCustomerSuggesterUseCaseProvider,
      Provider<FetchSearchSuggesterUseCase> fetchSearchSuggesterUseCaseProvider,
      Provider<FetchSearchRecommendedUseCase> fetchSearchRecommendedUseCaseProvider,
      Provider<SearchAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchSearchCustomerSuggesterUseCaseProvider = fetchSearchCustomerSuggesterUseCaseProvider;
    this.fetchSearchSuggesterUseCaseProvider = fetchSearchSuggesterUseCaseProvider;
    this.fetchSearchRecommendedUseCaseProvider = fetchSearchRecommendedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. A null
    // provider throws a NullPointerException here, because neither the constructor nor create()
    // checks them.
    return newInstance(applicationProvider.get(), fetchSearchCustomerSuggesterUseCaseProvider.get(), fetchSearchSuggesterUseCaseProvider.get(), fetchSearchRecommendedUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchSearchCustomerSuggesterUseCase> fetchSearchCustomerSuggesterUseCaseProvider,
      Provider<FetchSearchSuggesterUseCase> fetchSearchSuggesterUseCaseProvider,
      Provider<FetchSearchRecommendedUseCase> fetchSearchRecommendedUseCaseProvider,
      Provider<SearchAnalytics> analyticsProvider) {
    return new SearchViewModel_Factory(applicationProvider, fetchSearchCustomerSuggesterUseCaseProvider, fetchSearchSuggesterUseCaseProvider, fetchSearchRecommendedUseCaseProvider, analyticsProvider);
  }

  /**
   * The parameter order must match the SearchViewModel constructor. Because all five types differ,
   * a mismatch fails to compile rather than passing a value into the wrong slot.
   */
  public static SearchViewModel newInstance(Application application,
      FetchSearchCustomerSuggesterUseCase fetchSearchCustomerSuggesterUseCase,
      FetchSearchSuggesterUseCase fetchSearchSuggesterUseCase,
      FetchSearchRecommendedUseCase fetchSearchRecommendedUseCase, SearchAnalytics analytics) {
    return new SearchViewModel(application, fetchSearchCustomerSuggesterUseCase, fetchSearchSuggesterUseCase, fetchSearchRecommendedUseCase, analytics);
  }
}
