/*
 * Creates HelpRemoteDataSourceImpl objects for Dagger: get() fetches an ApiService from the stored
 * provider and passes it to newInstance, so each call constructs a new data source.
 */
package com.vallaren.adidas.kz.data.datasources.remote.help;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpRemoteDataSourceImpl_Factory implements Factory<HelpRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public HelpRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HelpRemoteDataSourceImpl get() {
    // A null provider given to the constructor is only noticed here, as a NullPointerException.
    return newInstance(apiServiceProvider.get());
  }

  public static HelpRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HelpRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static HelpRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new HelpRemoteDataSourceImpl(apiService);
  }
}
