/*
 * Supplies FormsRemoteDataSourceImpl objects via Dagger's Factory interface: get() pulls an
 * ApiService and a FormConvertor from the two providers held since construction and passes them to
 * newInstance, so each call constructs a separate data source.
 */
package com.vallaren.adidas.kz.data.datasources.remote.forms;

import com.vallaren.adidas.kz.data.convertors.FormConvertor;
import com.vallaren.adidas.kz.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormsRemoteDataSourceImpl_Factory implements Factory<FormsRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FormConvertor> formConvertorProvider;

  public FormsRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<FormConvertor> formConvertorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.formConvertorProvider = formConvertorProvider;
  }

  @Override
  public FormsRemoteDataSourceImpl get() {
    // Both providers are queried on every call, ApiService first; whether they hand back shared
    // objects is up to the providers.
    return newInstance(apiServiceProvider.get(), formConvertorProvider.get());
  }

  public static FormsRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<FormConvertor> formConvertorProvider) {
    return new FormsRemoteDataSourceImpl_Factory(apiServiceProvider, formConvertorProvider);
  }

  /**
   * Builds directly from already resolved dependencies, skipping the providers.
   */
  public static FormsRemoteDataSourceImpl newInstance(ApiService apiService,
      FormConvertor formConvertor) {
    return new FormsRemoteDataSourceImpl(apiService, formConvertor);
  }
}
