/*
 * Builds MainViewModel for Dagger from nine dependencies: the Application and eight use-case
 * objects. The constructor or create() stores one provider per dependency. get() resolves every
 * provider on each call and hands the results to newInstance(), which is the only place here that
 * the MainViewModel constructor is called. The factory caches nothing, so each get() yields a
 * fresh view model.
 */
package com.vallaren.adidas.kz.presentation.screens.main;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase;
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept instead of values so no dependency is resolved until get() runs. Whether a
   * provider hands out a shared or a new object on each call depends on how that type is bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider;

  private final Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider;

  private final Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider;

  private final Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<FetchShowOnboardingUseCase> fetchShowOnboardingUseCaseProvider;

  /**
   * Only stores the nine references and calls no provider, so dependency errors surface at get()
   * rather than when the factory is built.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<FetchShowOnboardingUseCase> fetchShowOnboardingUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fetchWishlistUseCaseProvider = fetchWishlistUseCaseProvider;
    this.savePushTokenUseCaseProvider = savePushTokenUseCaseProvider;
    this.fetchWishlistIdsUseCaseProvider = fetchWishlistIdsUseCaseProvider;
    this.getCachedPreOrderUseCaseProvider = getCachedPreOrderUseCaseProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.fetchShowOnboardingUseCaseProvider = fetchShowOnboardingUseCaseProvider;
  }

  /**
   * Each call resolves all nine providers in turn, left to right, before the view model exists. An
   * exception from any provider aborts construction and leaves no partly built object.
   */
  @Override
  public MainViewModel get() {
    return newInstance(applicationProvider.get(), fetchPreOrderUseCaseProvider.get(), getUserUseCaseProvider.get(), fetchWishlistUseCaseProvider.get(), savePushTokenUseCaseProvider.get(), fetchWishlistIdsUseCaseProvider.get(), getCachedPreOrderUseCaseProvider.get(), checkLoggedUserUseCaseProvider.get(), fetchShowOnboardingUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order, giving callers a factory without
   * naming the constructor directly.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FetchWishListUseCase> fetchWishlistUseCaseProvider,
      Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider,
      Provider<FetchWishlistIdsUseCase> fetchWishlistIdsUseCaseProvider,
      Provider<GetCachedPreOrderUseCase> getCachedPreOrderUseCaseProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<FetchShowOnboardingUseCase> fetchShowOnboardingUseCaseProvider) {
    return new MainViewModel_Factory(applicationProvider, fetchPreOrderUseCaseProvider, getUserUseCaseProvider, fetchWishlistUseCaseProvider, savePushTokenUseCaseProvider, fetchWishlistIdsUseCaseProvider, getCachedPreOrderUseCaseProvider, checkLoggedUserUseCaseProvider, fetchShowOnboardingUseCaseProvider);
  }

  /**
   * Constructs the view model from already resolved objects, bypassing the providers, for callers
   * that hold the dependencies themselves. Its parameter order must track MainViewModel's
   * constructor, since get() relies on it.
   */
  public static MainViewModel newInstance(Application application,
      FetchPreOrderUseCase fetchPreOrderUseCase, GetUserUseCase getUserUseCase,
      FetchWishListUseCase fetchWishlistUseCase, SavePushTokenUseCase savePushTokenUseCase,
      FetchWishlistIdsUseCase fetchWishlistIdsUseCase,
      GetCachedPreOrderUseCase getCachedPreOrderUseCase,
      CheckLoggedUserUseCase checkLoggedUserUseCase,
      FetchShowOnboardingUseCase fetchShowOnboardingUseCase) {
    return new MainViewModel(application, fetchPreOrderUseCase, getUserUseCase, fetchWishlistUseCase, savePushTokenUseCase, fetchWishlistIdsUseCase, getCachedPreOrderUseCase, checkLoggedUserUseCase, fetchShowOnboardingUseCase);
  }
}
