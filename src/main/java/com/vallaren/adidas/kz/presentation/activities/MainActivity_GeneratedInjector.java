/*
 * Declares the one method through which a MainActivity instance receives its injected fields.
 */
package com.vallaren.adidas.kz.presentation.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
