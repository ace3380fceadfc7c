/*
 * Supplies OrderRemoteDataSourceImpl objects through Dagger's Factory interface: get() draws an
 * ApiService and an OrderConvertor from the two providers captured at construction and passes them
 * to newInstance, which builds a new data source each time.
 */
package com.vallaren.adidas.kz.data.datasources.remote.order;

import com.vallaren.adidas.kz.data.convertors.OrderConvertor;
import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRemoteDataSourceImpl_Factory implements Factory<OrderRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OrderConvertor> orderConvertorProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), and nulls are not checked here.
   */
  public OrderRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<OrderConvertor> orderConvertorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.orderConvertorProvider = orderConvertorProvider;
  }

  @Override
  public OrderRemoteDataSourceImpl get() {
    // The ApiService provider is called before the OrderConvertor provider.
    return newInstance(apiServiceProvider.get(), orderConvertorProvider.get());
  }

  public static OrderRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<OrderConvertor> orderConvertorProvider) {
    return new OrderRemoteDataSourceImpl_Factory(apiServiceProvider, orderConvertorProvider);
  }

  public static OrderRemoteDataSourceImpl newInstance(ApiService apiService,
      OrderConvertor orderConvertor) {
    return new OrderRemoteDataSourceImpl(apiService, orderConvertor);
  }
}
