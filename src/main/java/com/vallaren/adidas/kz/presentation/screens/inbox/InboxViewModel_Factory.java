/*
 * Builds InboxViewModel instances from four injected dependencies. The constructor stores one
 * Provider per dependency. get() asks each Provider for a value and hands the values to
 * newInstance, which calls the InboxViewModel constructor in the same argument order. create() is
 * a static shortcut to the constructor, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package com.vallaren.adidas.kz.presentation.screens.inbox;

import android.app.Application;

import com.vallaren.adidas.kz.domain.usecases.common.CommonUseCase;
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase;
import com.vallaren.adidas.kz.support.helpers.StaticLinksHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * Providers are held rather than values, so each get() call fetches its dependencies anew;
   * whether those are shared objects depends on the providers supplied.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<StaticLinksHelper> staticLinksHelperProvider;

  public InboxViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<StaticLinksHelper> staticLinksHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.checkLoggedUserUseCaseProvider = checkLoggedUserUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.staticLinksHelperProvider = staticLinksHelperProvider;
  }

  @Override
  public InboxViewModel get() {
    // Arguments are evaluated left to right, so the application provider is queried first, and
    // every call returns a fresh InboxViewModel.
    return newInstance(applicationProvider.get(), checkLoggedUserUseCaseProvider.get(), commonUseCaseProvider.get(), staticLinksHelperProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CheckLoggedUserUseCase> checkLoggedUserUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<StaticLinksHelper> staticLinksHelperProvider) {
    return new InboxViewModel_Factory(applicationProvider, checkLoggedUserUseCaseProvider, commonUseCaseProvider, staticLinksHelperProvider);
  }

  public static InboxViewModel newInstance(Application application,
      CheckLoggedUserUseCase checkLoggedUserUseCase, CommonUseCase commonUseCase,
      StaticLinksHelper staticLinksHelper) {
    return new InboxViewModel(application, checkLoggedUserUseCase, commonUseCase, staticLinksHelper);
  }
}
