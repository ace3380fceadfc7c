/*
 * Builds PdpViewModel for Dagger from ten dependencies: the Application, a product fetch use case,
 * an order-position use case, four wishlist use cases, and wishlist, product-page and cart
 * analytics. The factory keeps one provider per dependency and defers every lookup until get(),
 * which resolves them in constructor order and forwards them to newInstance. create and the
 * constructor only capture providers, while newInstance is the direct path that takes resolved
 * objects. Any change to the view model constructor must be reflected, in the same order, in the
 * fields, both parameter lists and both argument lists.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CartAnalytics;
import com.vallaren.adidas.kz.analytics.PdpAnalytics;
import com.vallaren.adidas.kz.analytics.WishListAnalytics;
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdpViewModel_Factory implements Factory<PdpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchProductUseCase> fetchProductUseCaseProvider;

  private final Provider<AddOrderPositionUseCase> addOrderPositionUseCaseProvider;

  private final Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider;

  private final Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider;

  private final Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider;

  /**
   * The three analytics providers come after the use cases. PdpAnalytics is stored as
   * analyticsProvider, while the wishlist and cart providers carry their prefix, matching the
   * parameter names.
   */
  private final Provider<WishListAnalytics> wishlistAnalyticsProvider;

  private final Provider<PdpAnalytics> analyticsProvider;

  private final Provider<CartAnalytics> cartAnalyticsProvider;

  /**
   * Stores the ten providers without calling them, so building the factory never constructs any
   * use case or analytics object.
   */
  public PdpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchProductUseCase> fetchProductUseCaseProvider,
      Provider<AddOrderPositionUseCase> addOrderPositionUseCaseProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider,
      Provider<PdpAnalytics> analyticsProvider, Provider<CartAnalytics> cartAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchProductUseCaseProvider = fetchProductUseCaseProvider;
    this.addOrderPositionUseCaseProvider = addOrderPositionUseCaseProvider;
    this.fetchWishlistUseCaseProvider = fetchWishlistUseCaseProvider;
    this.addItemWishlistUseCaseProvider = addItemWishlistUseCaseProvider;
    this.removeItemWishListUseCaseProvider = removeItemWishListUseCaseProvider;
    this.fetchWishlistIdsUseCaseProvider = fetchWishlistIdsUseCaseProvider;
    this.wishlistAnalyticsProvider = wishlistAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
  }

  @Override
  public PdpViewModel get() {
    // Each get() resolves all ten providers in one pass, in this order: application, product
    // fetch, order position, wishlist fetch, wishlist add, wishlist remove, wishlist ids, wishlist
    // analytics, product-page analytics, cart analytics. If one throws, later providers are not
    // called and no view model is built.
    return newInstance(applicationProvider.get(), fetchProductUseCaseProvider.get(), addOrderPositionUseCaseProvider.get(), fetchWishlistUseCaseProvider.get(), addItemWishlistUseCaseProvider.get(), removeItemWishListUseCaseProvider.get(), fetchWishlistIdsUseCaseProvider.get(), wishlistAnalyticsProvider.get(), analyticsProvider.get(), cartAnalyticsProvider.get());
  }

  /**
   * Same effect as calling the constructor. It returns a new factory on every call, unlike the key
   * factories, which share one instance.
   */
  public static PdpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchProductUseCase> fetchProductUseCaseProvider,
      Provider<AddOrderPositionUseCase> addOrderPositionUseCaseProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<RemoveItemWishListUseCase> removeItemWishListUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<WishListAnalytics> wishlistAnalyticsProvider,
      Provider<PdpAnalytics> analyticsProvider, Provider<CartAnalytics> cartAnalyticsProvider) {
    return new PdpViewModel_Factory(applicationProvider, fetchProductUseCaseProvider, addOrderPositionUseCaseProvider, fetchWishlistUseCaseProvider, addItemWishlistUseCaseProvider, removeItemWishListUseCaseProvider, fetchWishlistIdsUseCaseProvider, wishlistAnalyticsProvider, analyticsProvider, cartAnalyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the PdpViewModel constructor
   * in the same order, so the view model can be built without any providers.
   */
  public static PdpViewModel newInstance(Application application,
      FetchProductUseCase fetchProductUseCase, AddOrderPositionUseCase addOrderPositionUseCase,
      FetchWishListUseCase fetchWishlistUseCase, AddItemWishListUseCase addItemWishlistUseCase,
      RemoveItemWishListUseCase removeItemWishListUseCase,
      FetchWishlistIdsUseCase fetchWishlistIdsUseCase, WishListAnalytics wishlistAnalytics,
      PdpAnalytics analytics, CartAnalytics cartAnalytics) {
    return new PdpViewModel(application, fetchProductUseCase, addOrderPositionUseCase, fetchWishlistUseCase, addItemWishlistUseCase, removeItemWishListUseCase, fetchWishlistIdsUseCase, wishlistAnalytics, analytics, cartAnalytics);
  }
}
