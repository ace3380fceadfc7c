/*
 * Dagger factory for the key string that KeyModule.provide contributes. get and provide both route
 * through the static module method, and create returns a single shared instance because the
 * factory keeps no state between calls.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingsNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSettingsNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProfileSettingsNotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileSettingsNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
