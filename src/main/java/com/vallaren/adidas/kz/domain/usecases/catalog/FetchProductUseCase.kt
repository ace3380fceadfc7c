package com.vallaren.adidas.kz.domain.usecases.catalog

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

interface FetchProductUseCase {
    /**
     * Called as fetchProductUseCase(params). A moved product comes back as an error whose
     * additionalCode is 301/302 and whose additionalData is the new address.
     */
    suspend operator fun invoke(params: FetchProductParams): ResultWrapper<ProductItemEntity?>
}
