/*
 * Registers CheckoutReceiverDetailsViewModel with Hilt through two modules that share one key, the
 * class's fully qualified name. BindsModule puts the ViewModel into a String-keyed ViewModel map,
 * and KeyModule adds the same name to a String set.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutReceiverDetailsViewModel_HiltModules {
  private CheckoutReceiverDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver.CheckoutReceiverDetailsViewModel")
    public abstract ViewModel binds(CheckoutReceiverDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, so renaming or moving the
      // class means changing both strings.
      return "com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver.CheckoutReceiverDetailsViewModel";
    }
  }
}
