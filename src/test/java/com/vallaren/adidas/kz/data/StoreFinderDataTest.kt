package com.vallaren.adidas.kz.data

import com.vallaren.adidas.kz.data.datasources.remote.storeFinder.StoreFinderRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.mappers.storeFinder.StoreLocationMapper
import com.vallaren.adidas.kz.data.mappers.storeFinder.StoreLocationsListMapper
import com.vallaren.adidas.kz.data.repositories.StoreFinderRepositoryImpl
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchNearStoresParams
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreParams
import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreFinderDataTest {

    private val data = StandInData()
    /**
     * StoreLocationMapper is built twice: once inside the list mapper for search results, and once
     * on its own for single stores.
     */
    private val repository = StoreFinderRepositoryImpl(
        StoreFinderRemoteDataSourceImpl(data.apiService),
        StoreLocationsListMapper(StoreLocationMapper(), CountsMapper()),
        StoreLocationMapper()
    )

    @After
    fun tearDown() = data.shutdown()

    @Test
    fun `stores near a point come nearest first, and one store with its distance`() = runBlocking {
        // central Almaty: both Almaty stores are within 20 km, Astana is not
        val near = FetchStoresNearLocationUseCaseImpl(repository)
            .call(FetchNearStoresParams(43.238, 76.945, 20, null, null, page = 1, itemsPerPage = 10)).data!!
        assertEquals(listOf("almaty-dostyk", "almaty-mega"), near.data?.map { it.id })
        assertEquals(2, near.meta?.totalCount)
        // Nearest first means almaty-dostyk before almaty-mega. The list entries leave
        // userDistance empty even though the search was given a point.
        assertNull(near.data?.first()?.userDistance)

        // The store id goes in with the same point as the search, so the single-store answer
        // carries a distance from that point.
        val store = GetStoreUseCaseImpl(repository).call(GetStoreParams("astana-khan", 43.238, 76.945)).data!!
        assertEquals("+77172000003", store.phone)
        assertEquals(51.1323, store.latitude!!, 0.0)
        // The delta of 30 accepts any distance from 943 to 1003.
        assertEquals(973.0, store.distance!!, 30.0)
    }
}
