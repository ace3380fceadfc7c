/*
 * Registers OnboardingViewModel with Hilt in two halves. BindsModule puts the injected instance
 * into a ViewModel map keyed by the class's fully qualified name, and KeyModule adds the same name
 * to a string set. Both strings must stay identical, because that name is the shared lookup key.
 */
package com.vallaren.adidas.kz.presentation.screens.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  /**
   * Private constructor keeps this holder uninstantiable, since it only groups the two modules.
   */
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vallaren.adidas.kz.presentation.screens.onboarding.OnboardingViewModel";
    }
  }
}
