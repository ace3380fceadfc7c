/*
 * Creates StoreFinderRemoteDataSourceImpl objects for Dagger: get() fetches an ApiService from the
 * provider captured at construction and passes it to newInstance, so every call yields a newly
 * constructed data source.
 */
package com.vallaren.adidas.kz.data.datasources.remote.storeFinder;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderRemoteDataSourceImpl_Factory implements Factory<StoreFinderRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public StoreFinderRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreFinderRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StoreFinderRemoteDataSourceImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new StoreFinderRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Used by get() and usable directly when an ApiService is already in hand, bypassing the
   * provider.
   */
  public static StoreFinderRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new StoreFinderRemoteDataSourceImpl(apiService);
  }
}
