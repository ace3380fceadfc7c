/*
 * Sets the savePushTokenUseCase field on an AdiFirebaseMessagingService that has already been
 * constructed. create() wraps the provider. injectMembers resolves the provider and passes the
 * value to the static injectSavePushTokenUseCase, which writes the field directly, so that field
 * must stay accessible from this package.
 */
package com.vallaren.adidas.kz.services;

import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdiFirebaseMessagingService_MembersInjector implements MembersInjector<AdiFirebaseMessagingService> {
  private final Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider;

  public AdiFirebaseMessagingService_MembersInjector(
      Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider) {
    this.savePushTokenUseCaseProvider = savePushTokenUseCaseProvider;
  }

  public static MembersInjector<AdiFirebaseMessagingService> create(
      Provider<SavePushTokenUseCase> savePushTokenUseCaseProvider) {
    return new AdiFirebaseMessagingService_MembersInjector(savePushTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(AdiFirebaseMessagingService instance) {
    // Resolves the provider on every call, so injecting the same service twice may replace the
    // field with another object, depending on the provider's scope.
    injectSavePushTokenUseCase(instance, savePushTokenUseCaseProvider.get());
  }

  public static void injectSavePushTokenUseCase(AdiFirebaseMessagingService instance,
      SavePushTokenUseCase savePushTokenUseCase) {
    // Overwrites any earlier value. No null check is done here.
    instance.savePushTokenUseCase = savePushTokenUseCase;
  }
}
