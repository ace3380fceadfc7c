/*
 * Creates PaymentMethodsRemoteDataSourceImpl objects for Dagger: get() takes an ApiService from
 * the stored provider and gives it to newInstance, so every call returns a newly constructed data
 * source rather than a cached one.
 */
package com.vallaren.adidas.kz.data.datasources.remote.paymentMethod;

import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsRemoteDataSourceImpl_Factory implements Factory<PaymentMethodsRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public PaymentMethodsRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentMethodsRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PaymentMethodsRemoteDataSourceImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PaymentMethodsRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Static, so the same construction path serves both get() and callers already holding a resolved
   * ApiService.
   */
  public static PaymentMethodsRemoteDataSourceImpl newInstance(ApiService apiService) {
    return new PaymentMethodsRemoteDataSourceImpl(apiService);
  }
}
