/*
 * Loads one product by passing its address to the catalog repository and returning the result,
 * errors included, as is.
 */
package com.vallaren.adidas.kz.domain.usecases.catalog

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.repositories.CatalogRepository
import javax.inject.Inject

class FetchProductUseCaseImpl @Inject constructor(
    private val catalogRepository: CatalogRepository
) : FetchProductUseCase {

    override suspend fun invoke(params: FetchProductParams): ResultWrapper<ProductItemEntity?> {
        // The type allows a null product inside a success, so callers must handle that case.
        return catalogRepository.fetchProduct(
            params.url
        )
    }
}
