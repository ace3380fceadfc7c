/*
 * Builds ProfileRemoteDataSourceImpl objects for Dagger: get() resolves an ApiService from the
 * provider kept since construction and passes it to newInstance, which calls the constructor anew
 * each time.
 */
package com.vallaren.adidas.kz.data.datasources.remote.profile;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no checking or caching of its own.
   */
  public static ProfileRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static ProfileRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new ProfileRemoteDataSourceImpl(apiService);
  }
}
