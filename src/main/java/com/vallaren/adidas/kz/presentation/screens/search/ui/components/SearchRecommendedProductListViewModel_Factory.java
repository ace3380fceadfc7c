/*
 * Creates SearchRecommendedProductListViewModel instances from six injected providers: the
 * application, the wishlist fetch, add, remove and id-lookup use cases, and wishlist analytics.
 * The constructor stores the providers. get() reads one value from each at call time and passes
 * them to newInstance, which invokes the view model constructor. create() is a static alternative
 * to the constructor, and newInstance lets callers supply ready values. No result is cached, so
 * each get() returns a new view model and calls every provider again.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui.components;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.WishListAnalytics;
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRecommendedProductListViewModel_Factory implements Factory<SearchRecommendedProductListViewModel> {
  /**
   * Providers are held rather than values so that each dependency is resolved on every get() call,
   * not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider;

  private final Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider;

  private final Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider;

  private final Provider<WishListAnalytics> wishlistAnalyticsProvider;

  public SearchRecommendedProductListViewModel_Factory(Provider<Application> applicationProvider,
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
  public SearchRecommendedProductListViewModel get() {
    // Providers are queried left to right in this order. A null provider throws a
    // NullPointerException here when get() runs, since neither the constructor nor create() checks
    // them.
    return newInstance(applicationProvider.get(), fetchWishlistUseCaseProvider.get(), addItemWishlistUseCaseProvider.get(), removeItemWishListUseCaseProvider.get(), fetchWishlistIdsUseCaseProvider.get(), wishlistAnalyticsProvider.get());
  }

  public static SearchRecommendedProductListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider) {
    return new SearchRecommendedProductListViewModel_Factory(applicationProvider, fetchWishlistUseCaseProvider, addItemWishlistUseCaseProvider, removeItemWishListUseCaseProvider, fetchWishlistIdsUseCaseProvider, wishlistAnalyticsProvider);
  }

  /**
   * Values are passed by position, and removeWishListUseCase is only a local name for the
   * RemoveItemWishListUseCase argument. FetchWishListUseCase and FetchWishlistIdsUseCase are
   * distinct types, so swapping them fails to compile.
   */
  public static SearchRecommendedProductListViewModel newInstance(Application application,
      FetchWishListUseCase fetchWishListUseCase, AddItemWishListUseCase addItemWishListUseCase,
      RemoveItemWishListUseCase removeWishListUseCase,
      FetchWishlistIdsUseCase fetchWishlistIdsUseCase, WishListAnalytics wishListAnalytics) {
    return new SearchRecommendedProductListViewModel(application, fetchWishListUseCase, addItemWishListUseCase, removeWishListUseCase, fetchWishlistIdsUseCase, wishListAnalytics);
  }
}
