/*
 * Builds CouponsRemoteDataSourceImp objects for Dagger: get() asks the stored ApiService provider
 * for a dependency and hands it to newInstance, which calls the constructor, so every get() yields
 * a fresh data source.
 */
package com.vallaren.adidas.kz.data.datasources.remote.coupon;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRemoteDataSourceImp_Factory implements Factory<CouponsRemoteDataSourceImp> {
  /**
   * Resolved only inside get(), not when the factory is constructed.
   */
  private final Provider<ApiService> apiServiceProvider;

  public CouponsRemoteDataSourceImp_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CouponsRemoteDataSourceImp get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CouponsRemoteDataSourceImp_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CouponsRemoteDataSourceImp_Factory(apiServiceProvider);
  }

  public static CouponsRemoteDataSourceImp newInstance(ApiService apiService) {
    return new CouponsRemoteDataSourceImp(apiService);
  }
}
