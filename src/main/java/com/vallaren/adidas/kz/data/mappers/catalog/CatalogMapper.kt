/*
 * Assembles the domain catalog from a catalog model by handing products, page counts and filter
 * attributes to three injected mappers.
 */
package com.vallaren.adidas.kz.data.mappers.catalog

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.mappers.filters.FiltersMapper
import com.vallaren.adidas.kz.data.mappers.product.ProductItemMapper
import com.vallaren.adidas.kz.data.models.catalog.CatalogModel
import com.vallaren.adidas.kz.domain.entities.catalog.CatalogEntity
import javax.inject.Inject

class CatalogMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper,
    private val countsMapper: CountsMapper,
    private val filtersMapper: FiltersMapper
) {

    /**
     * The model's attributes field becomes the entity's filters and goes whole to FiltersMapper,
     * so a null attributes gives null filters.
     */
    fun toEntity(content: CatalogModel?): CatalogEntity? {
        return content?.let {
            // Products that map to null are dropped, so a list of three with one null result
            // yields two; a null products list stays null.
            return CatalogEntity(
                products = it.products?.map { productItem ->
                    productItemMapper.toEntity(productItem)
                }?.mapNotNull { productItem ->
                    productItem
                },
                counts = it.counts?.let { counts ->
                    countsMapper.toEntity(counts)
                },
                filters = it.attributes?.let { attributes ->
                    filtersMapper.toEntity(attributes)
                }
            )
        }
    }
}
