/*
 * Builds a WishlistViewModel for dependency injection from nine providers: the application, four
 * wishlist use cases, an order-position use case, a logged-user check and two analytics objects.
 * The constructor only stores the providers. get() pulls one value from each provider and forwards
 * them to newInstance, which calls the view model constructor. create() wraps the constructor so a
 * caller can build the factory through a static method.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CartAnalytics;
import com.vallaren.adidas.kz.analytics.WishListAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistViewModel_Factory implements Factory<WishlistViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * There are two fetch providers. This one yields FetchWishlistIdsUseCase and is the second
   * argument everywhere; the provider of FetchWishListUseCase is the fourth.
   */
  private final Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider;

  private final Provider<AddOrderPositionUseCase> addOrderPositionUseCaseProvider;

  private final Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider;

  private final Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<WishListAnalytics> wishlistAnalyticsProvider;

  private final Provider<CartAnalytics> cartAnalyticsProvider;

  /**
   * Each parameter has a distinct type argument, so passing two providers in the wrong order fails
   * to compile instead of silently mixing up dependencies. The order still has to match create()
   * and newInstance() for the call sites to read consistently.
   */
  public WishlistViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<AddOrderPositionUseCase> addOrderPositionUseCaseProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider,
      Provider<CartAnalytics> cartAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchWishlistIdsUseCaseProvider = fetchWishlistIdsUseCaseProvider;
    this.addOrderPositionUseCaseProvider = addOrderPositionUseCaseProvider;
    this.fetchWishlistUseCaseProvider = fetchWishlistUseCaseProvider;
    this.addItemWishlistUseCaseProvider = addItemWishlistUseCaseProvider;
    this.removeItemWishListUseCaseProvider = removeItemWishListUseCaseProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.wishlistAnalyticsProvider = wishlistAnalyticsProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
  }

  @Override
  public WishlistViewModel get() {
    // The providers are called once each per get(), left to right in parameter order. If one
    // throws, construction stops before any view model exists and this factory keeps none of the
    // values already obtained. Each successful call returns a new WishlistViewModel.
    return newInstance(applicationProvider.get(), fetchWishlistIdsUseCaseProvider.get(), addOrderPositionUseCaseProvider.get(), fetchWishlistUseCaseProvider.get(), addItemWishlistUseCaseProvider.get(), removeItemWishListUseCaseProvider.get(), checkLoggedUserUseCaseProvider.get(), wishlistAnalyticsProvider.get(), cartAnalyticsProvider.get());
  }

  public static WishlistViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<AddOrderPositionUseCase> addOrderPositionUseCaseProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider,
      Provider<CartAnalytics> cartAnalyticsProvider) {
    return new WishlistViewModel_Factory(applicationProvider, fetchWishlistIdsUseCaseProvider, addOrderPositionUseCaseProvider, fetchWishlistUseCaseProvider, addItemWishlistUseCaseProvider, removeItemWishListUseCaseProvider, checkLoggedUserUseCaseProvider, wishlistAnalyticsProvider, cartAnalyticsProvider);
  }

  /**
   * newInstance does no checks of its own and hands the arguments straight to the constructor in
   * this order: the application, then the use cases, then wishlist analytics before cart
   * analytics. It is also the single point that get() goes through, so a change to the view model
   * constructor needs updating here.
   */
  public static WishlistViewModel newInstance(Application application, FetchWishlistIdsUseCase fetchWishlistIdsUseCase,
      AddOrderPositionUseCase addOrderPositionUseCase, FetchWishListUseCase fetchWishListUseCase, AddItemWishListUseCase addItemWishListUseCase,
      RemoveItemWishListUseCase removeItemWishListUseCase, CheckLoggedUserUseCase checkLoggedUserUseCase,
      WishListAnalytics wishlistAnalytics, CartAnalytics cartAnalytics) {
    return new WishlistViewModel(application, fetchWishlistIdsUseCase, addOrderPositionUseCase, fetchWishListUseCase, addItemWishListUseCase, removeItemWishListUseCase, checkLoggedUserUseCase, wishlistAnalytics, cartAnalytics);
  }
}
