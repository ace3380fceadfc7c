/*
 * Builds SearchRemoteDataSourceImpl objects for Dagger: get() resolves an ApiService through the
 * stored provider and hands it to newInstance, which constructs a fresh data source on each call.
 */
package com.vallaren.adidas.kz.data.datasources.remote.search;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteDataSourceImpl_Factory implements Factory<SearchRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchRemoteDataSourceImpl get() {
    // Any exception thrown by the provider propagates unchanged to the caller of get().
    return newInstance(apiServiceProvider.get());
  }

  public static SearchRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static SearchRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new SearchRemoteDataSourceImpl(apiService);
  }
}
