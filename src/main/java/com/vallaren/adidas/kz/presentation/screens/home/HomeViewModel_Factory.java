/*
 * Builds HomeViewModel instances for Dagger from seventeen providers held in final fields. The
 * constructor and create store the providers. get() asks every provider for one value and passes
 * the seventeen results to newInstance, which forwards them to the HomeViewModel constructor.
 * Arguments are positional everywhere, so the provider order in the constructor, create, get and
 * newInstance must match the HomeViewModel constructor. No field changes after construction, so
 * one factory can produce many view models.
 */
package com.vallaren.adidas.kz.presentation.screens.home;

import android.app.Application;

import com.vallaren.adidas.kz.analytics.FeedAnalytics;
import com.vallaren.adidas.kz.analytics.ProfileAnalytics;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateActualVersionUseCase;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateDateUseCase;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateOfferUseCase;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateVersionUseCase;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateActualVersionUseCase;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateDateUseCase;
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateOfferUseCase;
import com.vallaren.adidas.kz.domain.usecases.installDate.FetchInstallDateUseCase;
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateUseCase;
import com.vallaren.adidas.kz.domain.usecases.links.FetchExternalLinkUseCase;
import com.vallaren.adidas.kz.domain.usecases.links.SaveExternalLinkUseCase;
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.support.helpers.StaticLinksHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Source of the Application passed as the first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Provider for the second argument, which comes right after the Application.
   */
  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  /**
   * The app-update providers from here down to saveAppUpdateDateUseCaseProvider start with a
   * single fetch for version, then come in fetch/save pairs for actual version, offer and date.
   * They fill arguments three to nine in this field order.
   */
  private final Provider<FetchAppUpdateVersionUseCase> fetchAppUpdateVersionUseCaseProvider;

  private final Provider<FetchAppUpdateActualVersionUseCase> fetchAppUpdateActualVersionUseCaseProvider;

  private final Provider<SaveAppUpdateActualVersionUseCase> saveAppUpdateActualVersionUseCaseProvider;

  private final Provider<FetchAppUpdateOfferUseCase> fetchAppUpdateOfferUseCaseProvider;

  private final Provider<SaveAppUpdateOfferUseCase> saveAppUpdateOfferUseCaseProvider;

  private final Provider<FetchAppUpdateDateUseCase> fetchAppUpdateDateUseCaseProvider;

  private final Provider<SaveAppUpdateDateUseCase> saveAppUpdateDateUseCaseProvider;

  /**
   * External-link fetch and save providers, passed tenth and eleventh.
   */
  private final Provider<FetchExternalLinkUseCase> fetchExternalLinkUseCaseProvider;

  private final Provider<SaveExternalLinkUseCase> saveExternalLinkUseCaseProvider;

  /**
   * Install-date fetch and save providers, passed twelfth and thirteenth.
   */
  private final Provider<FetchInstallDateUseCase> fetchInstallDateUseCaseProvider;

  private final Provider<SaveInstallDateUseCase> saveInstallDateUseCaseProvider;

  /**
   * Fourteenth argument, and the only onboarding dependency; it has no matching save provider
   * here.
   */
  private final Provider<FetchShowOnboardingUseCase> fetchShowOnboardingUseCaseProvider;

  /**
   * Named analyticsProvider but typed FeedAnalytics. newInstance receives its value as the
   * analytics parameter, fifteenth in order.
   */
  private final Provider<FeedAnalytics> analyticsProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Last of the seventeen providers, so its value goes in as the final constructor argument.
   */
  private final Provider<StaticLinksHelper> staticLinksHelperProvider;

  /**
   * Stores each provider as given without calling it, so no dependency is created until get()
   * runs.
   */
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<FetchAppUpdateVersionUseCase> fetchAppUpdateVersionUseCaseProvider,
      Provider<FetchAppUpdateActualVersionUseCase> fetchAppUpdateActualVersionUseCaseProvider,
      Provider<SaveAppUpdateActualVersionUseCase> saveAppUpdateActualVersionUseCaseProvider,
      Provider<FetchAppUpdateOfferUseCase> fetchAppUpdateOfferUseCaseProvider,
      Provider<SaveAppUpdateOfferUseCase> saveAppUpdateOfferUseCaseProvider,
      Provider<FetchAppUpdateDateUseCase> fetchAppUpdateDateUseCaseProvider,
      Provider<SaveAppUpdateDateUseCase> saveAppUpdateDateUseCaseProvider,
      Provider<FetchExternalLinkUseCase> fetchExternalLinkUseCaseProvider,
      Provider<SaveExternalLinkUseCase> saveExternalLinkUseCaseProvider,
      Provider<FetchInstallDateUseCase> fetchInstallDateUseCaseProvider,
      Provider<SaveInstallDateUseCase> saveInstallDateUseCaseProvider,
      Provider<FetchShowOnboardingUseCase> fetchShowOnboardingUseCaseProvider,
      Provider<FeedAnalytics> analyticsProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<StaticLinksHelper> staticLinksHelperProvider) {
    // Each assignment copies the matching parameter into the field of the same name. Leaving one
    // out would leave that final field unassigned, and the class would not compile.
    this.applicationProvider = applicationProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.fetchAppUpdateVersionUseCaseProvider = fetchAppUpdateVersionUseCaseProvider;
    this.fetchAppUpdateActualVersionUseCaseProvider = fetchAppUpdateActualVersionUseCaseProvider;
    this.saveAppUpdateActualVersionUseCaseProvider = saveAppUpdateActualVersionUseCaseProvider;
    this.fetchAppUpdateOfferUseCaseProvider = fetchAppUpdateOfferUseCaseProvider;
    this.saveAppUpdateOfferUseCaseProvider = saveAppUpdateOfferUseCaseProvider;
    this.fetchAppUpdateDateUseCaseProvider = fetchAppUpdateDateUseCaseProvider;
    this.saveAppUpdateDateUseCaseProvider = saveAppUpdateDateUseCaseProvider;
    this.fetchExternalLinkUseCaseProvider = fetchExternalLinkUseCaseProvider;
    this.saveExternalLinkUseCaseProvider = saveExternalLinkUseCaseProvider;
    this.fetchInstallDateUseCaseProvider = fetchInstallDateUseCaseProvider;
    this.saveInstallDateUseCaseProvider = saveInstallDateUseCaseProvider;
    this.fetchShowOnboardingUseCaseProvider = fetchShowOnboardingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.staticLinksHelperProvider = staticLinksHelperProvider;
  }

  /**
   * Resolves every dependency at call time, so each call yields a new HomeViewModel. Whether the
   * dependency objects are shared between calls depends on the providers' scoping, not on this
   * method.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates these provider calls left to right, in field order. If any provider throws,
    // the call stops before a view model is built.
    return newInstance(applicationProvider.get(), checkLoggedUserUseCaseProvider.get(), fetchAppUpdateVersionUseCaseProvider.get(), fetchAppUpdateActualVersionUseCaseProvider.get(), saveAppUpdateActualVersionUseCaseProvider.get(), fetchAppUpdateOfferUseCaseProvider.get(), saveAppUpdateOfferUseCaseProvider.get(), fetchAppUpdateDateUseCaseProvider.get(), saveAppUpdateDateUseCaseProvider.get(), fetchExternalLinkUseCaseProvider.get(), saveExternalLinkUseCaseProvider.get(), fetchInstallDateUseCaseProvider.get(), saveInstallDateUseCaseProvider.get(), fetchShowOnboardingUseCaseProvider.get(), analyticsProvider.get(), profileAnalyticsProvider.get(), staticLinksHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and takes the same seventeen providers in
   * the same order.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<FetchAppUpdateVersionUseCase> fetchAppUpdateVersionUseCaseProvider,
      Provider<FetchAppUpdateActualVersionUseCase> fetchAppUpdateActualVersionUseCaseProvider,
      Provider<SaveAppUpdateActualVersionUseCase> saveAppUpdateActualVersionUseCaseProvider,
      Provider<FetchAppUpdateOfferUseCase> fetchAppUpdateOfferUseCaseProvider,
      Provider<SaveAppUpdateOfferUseCase> saveAppUpdateOfferUseCaseProvider,
      Provider<FetchAppUpdateDateUseCase> fetchAppUpdateDateUseCaseProvider,
      Provider<SaveAppUpdateDateUseCase> saveAppUpdateDateUseCaseProvider,
      Provider<FetchExternalLinkUseCase> fetchExternalLinkUseCaseProvider,
      Provider<SaveExternalLinkUseCase> saveExternalLinkUseCaseProvider,
      Provider<FetchInstallDateUseCase> fetchInstallDateUseCaseProvider,
      Provider<SaveInstallDateUseCase> saveInstallDateUseCaseProvider,
      Provider<FetchShowOnboardingUseCase> fetchShowOnboardingUseCaseProvider,
      Provider<FeedAnalytics> analyticsProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<StaticLinksHelper> staticLinksHelperProvider) {
    // Every parameter type here is distinct, so swapping two arguments would fail to compile
    // rather than wire the dependencies wrongly.
    return new HomeViewModel_Factory(applicationProvider, checkLoggedUserUseCaseProvider, fetchAppUpdateVersionUseCaseProvider, fetchAppUpdateActualVersionUseCaseProvider, saveAppUpdateActualVersionUseCaseProvider, fetchAppUpdateOfferUseCaseProvider, saveAppUpdateOfferUseCaseProvider, fetchAppUpdateDateUseCaseProvider, saveAppUpdateDateUseCaseProvider, fetchExternalLinkUseCaseProvider, saveExternalLinkUseCaseProvider, fetchInstallDateUseCaseProvider, saveInstallDateUseCaseProvider, fetchShowOnboardingUseCaseProvider, analyticsProvider, profileAnalyticsProvider, staticLinksHelperProvider);
  }

  /**
   * Static, so a view model can be built from already-resolved dependencies without any providers.
   * It does no checks or caching and only forwards its arguments.
   */
  public static HomeViewModel newInstance(Application application,
      CheckLoggedUserUseCase checkLoggedUserUseCase,
      FetchAppUpdateVersionUseCase fetchAppUpdateVersionUseCase,
      FetchAppUpdateActualVersionUseCase fetchAppUpdateActualVersionUseCase,
      SaveAppUpdateActualVersionUseCase saveAppUpdateActualVersionUseCase,
      FetchAppUpdateOfferUseCase fetchAppUpdateOfferUseCase,
      SaveAppUpdateOfferUseCase saveAppUpdateOfferUseCase,
      FetchAppUpdateDateUseCase fetchAppUpdateDateUseCase,
      SaveAppUpdateDateUseCase saveAppUpdateDateUseCase,
      FetchExternalLinkUseCase fetchExternalLinkUseCase,
      SaveExternalLinkUseCase saveExternalLinkUseCase,
      FetchInstallDateUseCase fetchInstallDateUseCase,
      SaveInstallDateUseCase saveInstallDateUseCase,
      FetchShowOnboardingUseCase fetchShowOnboardingUseCase, FeedAnalytics analytics,
      ProfileAnalytics profileAnalytics, StaticLinksHelper staticLinksHelper) {
    // The argument order must match the HomeViewModel constructor exactly, with analytics passed
    // as the FeedAnalytics in fifteenth place.
    return new HomeViewModel(application, checkLoggedUserUseCase, fetchAppUpdateVersionUseCase, fetchAppUpdateActualVersionUseCase, saveAppUpdateActualVersionUseCase, fetchAppUpdateOfferUseCase, saveAppUpdateOfferUseCase, fetchAppUpdateDateUseCase, saveAppUpdateDateUseCase, fetchExternalLinkUseCase, saveExternalLinkUseCase, fetchInstallDateUseCase, saveInstallDateUseCase, fetchShowOnboardingUseCase, analytics, profileAnalytics, staticLinksHelper);
  }
}
