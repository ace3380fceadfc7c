/*
 * Exposes the communication ViewModel key through a single shared factory; get and the static
 * provide both return the KeyModule string after a null check.
 */
package com.vallaren.adidas.kz.presentation.screens.communication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunicationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily on the first create call; the factory holds no state, so sharing one instance
   * is enough.
   */
  private static final class InstanceHolder {
    private static final CommunicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
