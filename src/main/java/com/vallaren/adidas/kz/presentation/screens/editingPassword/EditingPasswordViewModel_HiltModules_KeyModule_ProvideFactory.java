/*
 * Wraps KeyModule.provide as a Dagger Factory of String: get and the static provide both return
 * the view model's key after a non-null check, and create hands out one shared instance held in
 * InstanceHolder.
 */
package com.vallaren.adidas.kz.presentation.screens.editingPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditingPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditingPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditingPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory keeps no state, so this single instance serves every caller.
     */
    private static final EditingPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditingPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
