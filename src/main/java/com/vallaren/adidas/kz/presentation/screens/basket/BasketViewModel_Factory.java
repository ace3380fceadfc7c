package com.vallaren.adidas.kz.presentation.screens.basket;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.CartAnalytics;
import com.vallaren.adidas.kz.domain.usecases.order.ActualizeOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.RemoveOrderPositionUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are looked up when a view
   * model is built rather than when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<RemoveOrderPositionUseCase> removeOrderPositionUseCaseProvider;

  private final Provider<ChangeQuantityOrderPositionUseCase> changeQuantityOrderPositionUseCaseProvider;

  private final Provider<ActualizeOrderUseCase> actualizeOrderUseCaseProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider;

  private final Provider<CartAnalytics> analyticsProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, when get()
   * calls it.
   */
  public BasketViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<RemoveOrderPositionUseCase> removeOrderPositionUseCaseProvider,
      Provider<ChangeQuantityOrderPositionUseCase> changeQuantityOrderPositionUseCaseProvider,
      Provider<ActualizeOrderUseCase> actualizeOrderUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<CartAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.removeOrderPositionUseCaseProvider = removeOrderPositionUseCaseProvider;
    this.changeQuantityOrderPositionUseCaseProvider = changeQuantityOrderPositionUseCaseProvider;
    this.actualizeOrderUseCaseProvider = actualizeOrderUseCaseProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.addItemWishlistUseCaseProvider = addItemWishlistUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BasketViewModel get() {
    // Builds a new BasketViewModel on every call and caches nothing here. The provider values go
    // in the same order as newInstance's parameters: application, pre-order fetch, position
    // removal, quantity change, actualize, logged-user check, wishlist add, analytics.
    return newInstance(applicationProvider.get(), fetchPreOrderUseCaseProvider.get(), removeOrderPositionUseCaseProvider.get(), changeQuantityOrderPositionUseCaseProvider.get(), actualizeOrderUseCaseProvider.get(), checkLoggedUserUseCaseProvider.get(), addItemWishlistUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static route to the same constructor, taking the same eight providers in the same order.
   */
  public static BasketViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<RemoveOrderPositionUseCase> removeOrderPositionUseCaseProvider,
      Provider<ChangeQuantityOrderPositionUseCase> changeQuantityOrderPositionUseCaseProvider,
      Provider<ActualizeOrderUseCase> actualizeOrderUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishlistUseCaseProvider,
      Provider<CartAnalytics> analyticsProvider) {
    return new BasketViewModel_Factory(applicationProvider, fetchPreOrderUseCaseProvider, removeOrderPositionUseCaseProvider, changeQuantityOrderPositionUseCaseProvider, actualizeOrderUseCaseProvider, checkLoggedUserUseCaseProvider, addItemWishlistUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes resolved values instead of providers. Because get() also goes through here, a change to
   * BasketViewModel's constructor arguments only has to be matched in this method and its callers.
   */
  public static BasketViewModel newInstance(Application application,
      FetchPreOrderUseCase fetchPreOrderUseCase,
      RemoveOrderPositionUseCase removeOrderPositionUseCase,
      ChangeQuantityOrderPositionUseCase changeQuantityOrderPositionUseCase,
      ActualizeOrderUseCase actualizeOrderUseCase,
      CheckLoggedUserUseCase checkLoggedUserUseCase, AddItemWishListUseCase addItemWishlistUseCase,
      CartAnalytics analytics) {
    return new BasketViewModel(application, fetchPreOrderUseCase, removeOrderPositionUseCase, changeQuantityOrderPositionUseCase, actualizeOrderUseCase, checkLoggedUserUseCase, addItemWishlistUseCase, analytics);
  }
}
