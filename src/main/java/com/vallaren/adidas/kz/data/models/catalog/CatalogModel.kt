/*
 * Bundles a catalog page: nullable product list, paging counts and filter attributes, each null
 * unless supplied.
 */
package com.vallaren.adidas.kz.data.models.catalog

import com.vallaren.adidas.kz.data.models.counts.CountsModel
import com.vallaren.adidas.kz.data.models.filters.FiltersModel
import com.vallaren.adidas.kz.data.models.product.ProductItemModel

data class CatalogModel(
    val products: List<ProductItemModel>? = null,
    val counts: CountsModel? = null,
    val attributes: FiltersModel? = null,
)
