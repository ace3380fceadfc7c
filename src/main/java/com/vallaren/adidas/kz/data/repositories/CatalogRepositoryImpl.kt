package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.helper.UrlHelper
import com.vallaren.adidas.kz.data.datasources.remote.catalog.CatalogRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.catalog.CatalogMapper
import com.vallaren.adidas.kz.data.mappers.product.ProductItemMapper
import com.vallaren.adidas.kz.domain.entities.catalog.CatalogEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.repositories.CatalogRepository
import javax.inject.Inject

class CatalogRepositoryImpl @Inject constructor(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val catalogMapper: CatalogMapper,
    private val productItemMapper: ProductItemMapper
) : CatalogRepository {

    /**
     * catalogUrl is a catalog address with its filters, e.g. "/men/shoes?sizes=41"; its query
     * becomes the filter pairs of the request.
     */
    override suspend fun fetchCatalog(catalogUrl: String, page: Int, pageSize: Int): ResultWrapper<CatalogEntity> {
        val (path, params) = UrlHelper.parseUrl(catalogUrl)
        val wrapper = remoteDataSource.fetchCatalog(path, params, page, pageSize)
        return ResultWrapper(
            catalogMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * With a search text the catalog is searched (the address's filters are then not sent); with a
     * null or empty one this is the catalog address alone.
     */
    override suspend fun fetchCatalog(catalogUrl: String, search: String?, page: Int, pageSize: Int): ResultWrapper<CatalogEntity> {
        if (search.isNullOrEmpty()) return fetchCatalog(catalogUrl, page, pageSize)
        val wrapper = remoteDataSource.fetchCatalog(UrlHelper.parseUrl(catalogUrl).first, search, page, pageSize)
        return ResultWrapper(
            catalogMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    override suspend fun fetchProduct(productUrl: String): ResultWrapper<ProductItemEntity?> {
        val wrapper = remoteDataSource.fetchProduct(productUrl)
        return ResultWrapper(
            productItemMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
