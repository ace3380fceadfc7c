/*
 * Parses a search answer with Gson into SearchModel, maps it through SearchMappers built on a
 * SearchItemMapper and checks the title, the items and the null case.
 */
package com.vallaren.adidas.kz.data.mappers.search

import com.google.gson.Gson
import com.vallaren.adidas.kz.data.models.search.SearchModel
import com.vallaren.adidas.kz.domain.entities.search.SearchItemEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchMappersTest {

    private val mapper = SearchMappers(SearchItemMapper())

    @Test
    fun `a search answer becomes an entity without its null items`() {
        // The trailing null in items must be dropped by the mapper, so exactly one entity is
        // expected.
        val json = """{"title":"Shoes","items":[{"searchValue":"run","searchValueMatch":"run","link":"/run","productCount":4},null]}"""
        val entity = mapper.toEntity(Gson().fromJson(json, SearchModel::class.java))!!

        assertEquals("Shoes", entity.title)
        assertEquals(listOf(SearchItemEntity("run", "run", "/run", 4)), entity.items)
        assertNull(mapper.toEntity(null))
    }
}
