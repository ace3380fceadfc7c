/*
 * Creates RouteRemoteDataSourceImpl objects for Dagger: each get() asks the stored provider for an
 * ApiService and passes it to newInstance, so no data source instance is reused between calls.
 */
package com.vallaren.adidas.kz.data.datasources.remote.route;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteRemoteDataSourceImpl_Factory implements Factory<RouteRemoteDataSourceImpl> {
  /**
   * Held unresolved so the ApiService is looked up lazily, once per get().
   */
  private final Provider<ApiService> apiServiceProvider;

  public RouteRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RouteRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RouteRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RouteRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static RouteRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new RouteRemoteDataSourceImpl(apiService);
  }
}
