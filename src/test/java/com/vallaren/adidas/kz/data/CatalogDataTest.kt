package com.vallaren.adidas.kz.data

import com.vallaren.adidas.kz.common.StatusCode
import com.vallaren.adidas.kz.data.datasources.remote.catalog.CatalogRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.catalog.CatalogMapper
import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.mappers.filters.FilterAvailableItemMapper
import com.vallaren.adidas.kz.data.mappers.filters.FilterSelectedItemMapper
import com.vallaren.adidas.kz.data.mappers.filters.FilterSortingItemMapper
import com.vallaren.adidas.kz.data.mappers.filters.FilterValueMapper
import com.vallaren.adidas.kz.data.mappers.filters.FiltersMapper
import com.vallaren.adidas.kz.data.repositories.CatalogRepositoryImpl
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterSelectedItemEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterViewSubTypeEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersTypeEntity
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogParams
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductParams
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogDataTest {

    private val data = StandInData()
    /**
     * One ProductItemMapper goes both into CatalogMapper and straight into the repository, so
     * catalog pages and single products map products the same way.
     */
    private val repository = CatalogRepositoryImpl(
        CatalogRemoteDataSourceImpl(data.apiService, data.gson),
        CatalogMapper(
            data.productItemMapper, CountsMapper(),
            FiltersMapper(FilterSelectedItemMapper(), FilterSortingItemMapper(), FilterAvailableItemMapper(FilterValueMapper()))
        ),
        data.productItemMapper
    )

    /**
     * Stops the server this instance's StandInData started; without it, each test would leave a
     * server running.
     */
    @After
    fun tearDown() = data.shutdown()

    @Test
    fun `a catalog address with filters and sorting gives that page of the filtered products`() = runBlocking {
        // pageSize 1 over the two matching products gives two pages. Page 2 is the second product
        // in price-descending order: 45 990 first, then 39 990.
        val catalog = FetchCatalogUseCaseImpl(repository)
            .call(FetchCatalogParams("/shoes?color=black,white&sort=price_desc", page = 2, pageSize = 1))
        assertNull(catalog.error)
        val page = catalog.data!!

        // black 101 (45 990) and white 103 (39 990), dearest first: page 2 holds 103
        assertEquals(listOf(103), page.products?.map { it.id })
        assertEquals(39990, page.products?.single()?.price?.sale)
        // totalCount counts every filtered product across the pages, here 2, not just the single
        // item on this page.
        assertEquals(CountsEntity(totalCount = 2, pageCount = 2, currentPage = 2, perPage = 1), page.counts)
        // A selected value's URL is the current address with that value taken out, so following it
        // deselects it. Dropping Black leaves color=white, and the sort stays.
        assertEquals(
            listOf(
                FilterSelectedItemEntity(1, "Black", "/shoes?color=white&sort=price_desc"),
                FilterSelectedItemEntity(2, "White", "/shoes?color=black&sort=price_desc")
            ),
            page.filters?.selected
        )
        // the colour group counts over the other groups' choices only: all three colours of shoes
        val colours = page.filters?.available?.data?.single { it.name == "color" }!!
        assertEquals(FilterViewSubTypeEntity.colorCheckboxList, colours.viewSubType)
        assertEquals(listOf("Black" to true, "Blue" to false, "White" to true), colours.values?.map { it.title to it.selected })
        // An unselected value's URL adds it to the current choice, so Blue is appended after
        // black,white.
        assertEquals("/shoes?color=black,white,blue&sort=price_desc", colours.values?.single { it.title == "Blue" }?.url)
    }

    @Test
    fun `a product's old address answers its new one, which gives the product`() = runBlocking {
        val fetchProduct = FetchProductUseCaseImpl(repository)

        // The moved product comes back as an error, not as data. additionalCode holds the
        // moved-permanently status and additionalData holds the new path.
        val moved = fetchProduct(FetchProductParams("/run-shoes-2023-101.html"))
        assertEquals(StatusCode.movedPermanently, moved.error?.additionalCode)
        assertEquals("/run-shoes-101.html", moved.error?.additionalData)

        val product = fetchProduct(FetchProductParams(moved.error!!.additionalData!!)).data!!
        assertEquals(101, product.id)
        assertEquals(listOf("40", "41", "42", "43"), product.sizes?.map { it.title })
        assertEquals(WobblersTypeEntity.discount, product.discountWobbler?.type)
        assertEquals("Cushioned", product.description?.pdpCallout?.title)
    }
}
