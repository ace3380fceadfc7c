/*
 * Creates MenuRemoteDataSourceImpl objects for Dagger by resolving an ApiService from the stored
 * provider inside get() and handing it to newInstance, which constructs a new data source on every
 * call.
 */
package com.vallaren.adidas.kz.data.datasources.remote.menu;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRemoteDataSourceImpl_Factory implements Factory<MenuRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public MenuRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MenuRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MenuRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MenuRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold an ApiService skip the provider entirely.
   */
  public static MenuRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new MenuRemoteDataSourceImpl(apiService);
  }
}
