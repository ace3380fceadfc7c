/*
 * Declares suspend calls that load a catalog page by URL, with or without a search string, and
 * that load one product by URL.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.catalog.CatalogEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

interface CatalogRepository {
    suspend fun fetchCatalog(catalogUrl: String, page: Int, pageSize: Int): ResultWrapper<CatalogEntity>
    suspend fun fetchCatalog(catalogUrl: String, search: String? = null, page: Int, pageSize: Int): ResultWrapper<CatalogEntity>
    /**
     * The product in the result is nullable, so a call can succeed and still yield no product.
     */
    suspend fun fetchProduct(productUrl: String): ResultWrapper<ProductItemEntity?>
}
