/*
 * Supplies DeliveryRemoteDataSourceImpl objects through Dagger's Factory interface: get() resolves
 * a Context and an ApiService from the two stored providers and passes both to newInstance, which
 * constructs a new data source on every call. The constructor and create only capture the
 * providers.
 */
package com.vallaren.adidas.kz.data.datasources.remote.delivery;

import android.content.Context;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRemoteDataSourceImpl_Factory implements Factory<DeliveryRemoteDataSourceImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DeliveryRemoteDataSourceImpl_Factory(Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeliveryRemoteDataSourceImpl get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // ApiService provider.
    return newInstance(appContextProvider.get(), apiServiceProvider.get());
  }

  public static DeliveryRemoteDataSourceImpl_Factory create(Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DeliveryRemoteDataSourceImpl_Factory(appContextProvider, apiServiceProvider);
  }

  public static DeliveryRemoteDataSourceImpl newInstance(Context appContext,
      ApiService apiService) {
    return new DeliveryRemoteDataSourceImpl(appContext, apiService);
  }
}
