/*
 * Implements the catalog source on apiService.call with CatalogService, passing path, filters or
 * search, page and size straight through. The two fetchCatalog overloads differ only in whether a
 * filter map or a search string goes to the service, and both read the body as text for Gson.
 * fetchProduct keeps the service's answer as it is.
 */
package com.vallaren.adidas.kz.data.datasources.remote.catalog

import com.google.gson.Gson
import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.catalog.CatalogModel
import com.vallaren.adidas.kz.data.models.product.ProductItemModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.catalog.CatalogService
import javax.inject.Inject

/**
 * The catalog answers come back raw from CatalogService and are parsed here into CatalogModel.
 */
class CatalogRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val gson: Gson
) : CatalogRemoteDataSource {

    /**
     * body?.string() reads the whole body once; a null body gives a null string, which
     * Gson.fromJson turns into null rather than an exception, so data can be null.
     */
    override suspend fun fetchCatalog(
        path: String,
        params: Map<String, String>,
        page: Int,
        size: Int
    ): ResultWrapper<CatalogModel> =
        apiService.call(
            responseType = CatalogService::class.java,
            apiCall = { body -> gson.fromJson(body?.string(), CatalogModel::class.java) },
            call = { it.fetchCatalog(path, params, page, size) }
        )

    /**
     * Parsing is the same as in the filter overload; only the service call differs, e.g. search
     * "shoes" in place of a params map, with page and size unchanged.
     */
    override suspend fun fetchCatalog(
        path: String,
        search: String,
        page: Int,
        size: Int
    ): ResultWrapper<CatalogModel> =
        apiService.call(
            responseType = CatalogService::class.java,
            apiCall = { body -> gson.fromJson(body?.string(), CatalogModel::class.java) },
            call = { it.fetchCatalog(path, search, page, size) }
        )

    /**
     * A moved product comes back as an error with additionalCode 301/302 and its new address in
     * additionalData.
     */
    override suspend fun fetchProduct(productUrl: String): ResultWrapper<ProductItemModel> =
        apiService.call(
            responseType = CatalogService::class.java,
            apiCall = { it },
            call = { it.fetchProduct(productUrl) }
        )
}
