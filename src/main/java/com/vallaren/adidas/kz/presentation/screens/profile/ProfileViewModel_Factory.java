/*
 * Builds ProfileViewModel instances for Dagger from eight dependencies: the Application, six use
 * cases and a ProfileAnalytics. The constructor stores one Provider per dependency without
 * resolving any of them. get() resolves all eight in constructor order and forwards them to
 * newInstance, which calls the ProfileViewModel constructor. The factory keeps no view model, so
 * every get() builds a new one, while the providers' own scoping decides whether use case objects
 * are shared.
 */
package com.vallaren.adidas.kz.presentation.screens.profile;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.ProfileAnalytics;
import com.vallaren.adidas.kz.domain.usecases.bonus.GetBonusUseCase;
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase;
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.LogoutUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider;

  private final Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider;

  private final Provider<GetBonusUseCase> getBonusUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider;

  private final Provider<ProfileAnalytics> analyticsProvider;

  /**
   * Storing providers rather than values defers creating the user, pre-order, coupon, bonus,
   * logout and push-token use cases until a view model is requested; nothing here checks for null.
   */
  public ProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider,
      Provider<GetBonusUseCase> getBonusUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider,
      Provider<ProfileAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fetchPreOrderUseCaseProvider = fetchPreOrderUseCaseProvider;
    this.fetchCouponsUseCaseProvider = fetchCouponsUseCaseProvider;
    this.getBonusUseCaseProvider = getBonusUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.savePushTokenUseCaseProvider = savePushTokenUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves all eight providers on every call; adding a dependency to ProfileViewModel means
   * adding a field, a constructor parameter, a create parameter, a newInstance parameter and a
   * resolution here, all in the same position.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(applicationProvider.get(), getUserUseCaseProvider.get(), fetchPreOrderUseCaseProvider.get(), fetchCouponsUseCaseProvider.get(), getBonusUseCaseProvider.get(), logoutUseCaseProvider.get(), savePushTokenUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same eight providers in the same order.
   */
  public static ProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FetchPreOrderUseCase> fetchPreOrderUseCaseProvider,
      Provider<FetchCouponsUseCase> fetchCouponsUseCaseProvider,
      Provider<GetBonusUseCase> getBonusUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider,
      Provider<ProfileAnalytics> analyticsProvider) {
    return new ProfileViewModel_Factory(applicationProvider, getUserUseCaseProvider, fetchPreOrderUseCaseProvider, fetchCouponsUseCaseProvider, getBonusUseCaseProvider, logoutUseCaseProvider, savePushTokenUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the view model without providers;
   * the argument order is the ProfileViewModel constructor's.
   */
  public static ProfileViewModel newInstance(Application application,
      GetUserUseCase getUserUseCase, FetchPreOrderUseCase fetchPreOrderUseCase,
      FetchCouponsUseCase fetchCouponsUseCase, GetBonusUseCase getBonusUseCase,
      LogoutUseCase logoutUseCase, SavePushTokenUseCase savePushTokenUseCase,
      ProfileAnalytics analytics) {
    return new ProfileViewModel(application, getUserUseCase, fetchPreOrderUseCase, fetchCouponsUseCase, getBonusUseCase, logoutUseCase, savePushTokenUseCase, analytics);
  }
}
