package com.vallaren.adidas.kz.domain.usecases.catalog

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.catalog.CatalogEntity

interface FetchCatalogUseCase {
    /**
     * One page of products with the paging counts and the filters of the catalog.
     */
    suspend fun call(params: FetchCatalogParams): ResultWrapper<CatalogEntity>
}
