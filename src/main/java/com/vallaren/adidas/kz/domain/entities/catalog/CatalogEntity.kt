package com.vallaren.adidas.kz.domain.entities.catalog

import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.domain.entities.filters.FiltersEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

/**
 * One page of a catalog with its paging counts and filters; every part may be null.
 */
data class CatalogEntity(
    val products: List<ProductItemEntity>? = null,
    val counts: CountsEntity? = null,
    val filters: FiltersEntity? = null
)
