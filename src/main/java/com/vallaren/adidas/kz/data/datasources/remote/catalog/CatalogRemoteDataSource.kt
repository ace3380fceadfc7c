package com.vallaren.adidas.kz.data.datasources.remote.catalog

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.catalog.CatalogModel
import com.vallaren.adidas.kz.data.models.product.ProductItemModel

/**
 * path starts with "/" (e.g. "/men/shoes"); params are the filter pairs of the catalog address.
 */
interface CatalogRemoteDataSource {
    suspend fun fetchCatalog(path: String, params: Map<String, String>, page: Int, size: Int): ResultWrapper<CatalogModel>
    suspend fun fetchCatalog(path: String, search: String, page: Int, size: Int): ResultWrapper<CatalogModel>
    suspend fun fetchProduct(productUrl: String): ResultWrapper<ProductItemModel>
}
