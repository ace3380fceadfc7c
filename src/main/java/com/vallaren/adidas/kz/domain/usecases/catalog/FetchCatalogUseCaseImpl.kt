/*
 * Fetches one catalog page by handing the four FetchCatalogParams fields to the catalog repository
 * and returning its wrapped result unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.catalog

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.catalog.CatalogEntity
import com.vallaren.adidas.kz.domain.repositories.CatalogRepository
import javax.inject.Inject

class FetchCatalogUseCaseImpl @Inject constructor(
    private val catalogRepository: CatalogRepository
) : FetchCatalogUseCase {

    override suspend fun call(params: FetchCatalogParams): ResultWrapper<CatalogEntity> {
        // The order url, search, page, pageSize must match fetchCatalog; page and pageSize are not
        // checked here.
        return catalogRepository.fetchCatalog(
            params.url,
            params.search,
            params.page,
            params.pageSize
        )
    }
}
