/*
 * Declares a one-method interface for injecting into an existing App.
 */
package com.vallaren.adidas.kz;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
