/*
 * Registers ProfileSettingsNotificationViewModel with Hilt through two Dagger modules. KeyModule
 * adds the view model's fully qualified class name to a string set. BindsModule places the view
 * model into a ViewModel map under the identical string key.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt Modules for {@link ProfileSettingsNotificationViewModel}.
 */
public final class ProfileSettingsNotificationViewModel_HiltModules {
  private ProfileSettingsNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsNotificationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the set entry and the map
     * entry no longer pair up when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsNotificationViewModel")
    public abstract ViewModel binds(ProfileSettingsNotificationViewModel vm);
  }
}
