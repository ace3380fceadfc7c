package com.vallaren.adidas.kz.data

import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.data.datasources.remote.search.SearchRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.product.ProductsMapper
import com.vallaren.adidas.kz.data.mappers.search.SearchItemMapper
import com.vallaren.adidas.kz.data.mappers.search.SearchMappers
import com.vallaren.adidas.kz.data.repositories.SearchRepositoryImpl
import com.vallaren.adidas.kz.domain.entities.search.SearchItemEntity
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchSuggesterUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.search.SearchSuggesterParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchDataTest {

    private val data = StandInData()
    /**
     * The suggester's repository is built by hand from the remote source, the search mappers and a
     * ProductsMapper over StandInData's shared product mapper.
     */
    private val fetchSuggestions = FetchSearchSuggesterUseCaseImpl(
        SearchRepositoryImpl(
            SearchRemoteDataSourceImpl(data.apiService),
            SearchMappers(SearchItemMapper()),
            ProductsMapper(data.productItemMapper)
        )
    )

    @After
    fun tearDown() = data.shutdown()

    @Test
    fun `typed text is suggested from the catalog's categories and product names`() = runBlocking {
        val suggestions = fetchSuggestions.call(SearchSuggesterParams("shoe")).data!!

        // The category comes first with a count of 3, one for each matching product. Then comes
        // each product with count 1 and its own page URL. The second field is "Shoe" for every
        // item.
        assertEquals(
            listOf(
                SearchItemEntity("Shoes", "Shoe", "/shoes", 3),
                SearchItemEntity("Run Shoes", "Shoe", "/run-shoes-101.html", 1),
                SearchItemEntity("Trail Shoes", "Shoe", "/trail-shoes-102.html", 1),
                SearchItemEntity("Court Shoes", "Shoe", "/court-shoes-103.html", 1)
            ),
            suggestions.items
        )
        // A single space counts as blank. The answer is an error with code unprocessableEntity,
        // and its message is under the "s" key of the messages map.
        val blank = fetchSuggestions.call(SearchSuggesterParams(" ")).error!!
        assertEquals(ErrorCode.unprocessableEntity, blank.code)
        assertEquals("Enter a search text", blank.messages["s"])
    }
}
