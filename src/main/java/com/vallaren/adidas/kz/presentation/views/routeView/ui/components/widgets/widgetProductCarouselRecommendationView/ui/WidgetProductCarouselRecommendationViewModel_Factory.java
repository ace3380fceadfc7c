/*
 * Builds WidgetProductCarouselRecommendationViewModel instances for Dagger from six dependencies:
 * the Application, four wishlist use cases and wishlist analytics. The constructor and create only
 * store providers, and nothing is resolved until get() runs. get() asks each provider for a value
 * and hands the values to newInstance, which calls the view model constructor. The factory keeps
 * no instance of its own, so every get() call yields a new view model.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.WishListAnalytics;
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetProductCarouselRecommendationViewModel_Factory implements Factory<WidgetProductCarouselRecommendationViewModel> {
  /**
   * Providers are held instead of values so that each dependency is fetched only when get() runs.
   * The constructor does not check for null, so a null provider only shows up as a
   * NullPointerException from get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider;

  private final Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider;

  private final Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider;

  private final Provider<WishListAnalytics> wishlistAnalyticsProvider;

  public WidgetProductCarouselRecommendationViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchWishlistUseCaseProvider = fetchWishlistUseCaseProvider;
    this.addItemWishlistUseCaseProvider = addItemWishlistUseCaseProvider;
    this.removeItemWishListUseCaseProvider = removeItemWishListUseCaseProvider;
    this.fetchWishlistIdsUseCaseProvider = fetchWishlistIdsUseCaseProvider;
    this.wishlistAnalyticsProvider = wishlistAnalyticsProvider;
  }

  @Override
  public WidgetProductCarouselRecommendationViewModel get() {
    // Providers are called in the order of the view model's constructor parameters. Reordering
    // those parameters means reordering both this call and newInstance.
    return newInstance(applicationProvider.get(), fetchWishlistUseCaseProvider.get(), addItemWishlistUseCaseProvider.get(), removeItemWishListUseCaseProvider.get(), fetchWishlistIdsUseCaseProvider.get(), wishlistAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no caching, so each call returns a separate
   * factory.
   */
  public static WidgetProductCarouselRecommendationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider) {
    return new WidgetProductCarouselRecommendationViewModel_Factory(applicationProvider, fetchWishlistUseCaseProvider, addItemWishlistUseCaseProvider, removeItemWishListUseCaseProvider, fetchWishlistIdsUseCaseProvider, wishlistAnalyticsProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static WidgetProductCarouselRecommendationViewModel newInstance(Application application,
      FetchWishListUseCase fetchWishlistUseCase, AddItemWishListUseCase addItemWishlistUseCase,
      RemoveItemWishListUseCase removeItemWishListUseCase,
      FetchWishlistIdsUseCase fetchWishlistIdsUseCase, WishListAnalytics wishlistAnalytics) {
    return new WidgetProductCarouselRecommendationViewModel(application, fetchWishlistUseCase, addItemWishlistUseCase, removeItemWishListUseCase, fetchWishlistIdsUseCase, wishlistAnalytics);
  }
}
