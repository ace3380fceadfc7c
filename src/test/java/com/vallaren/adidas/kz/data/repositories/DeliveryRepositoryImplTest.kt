/*
 * Runs the delivery and checkout use cases from DeliverModule through AppGraph against
 * ShopApiStandIn. The test searches and pages the city list and takes the pick-up delivery type of
 * one city. It then loads that type's warehouses with their coordinates and schedule. Finally it
 * saves a city and a delivery type as checkout data and reads them back.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.di.DeliverModule
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehouseParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehousesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class DeliveryRepositoryImplTest {

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(DeliverModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `cities are searched and paged, and a city's pick-up points come with place and hours`() = runBlocking {
        val cities = graph.get<GetCitiesUseCase>()
        assertEquals(listOf("Алматы", "Алатау"), cities.call(GetCitiesParams("ал", 1)).data?.data?.map { it.title })
        // An empty search text lists all cities. Page 2 holds two of them, and meta reports two
        // pages in total.
        val secondPage = cities.call(GetCitiesParams("", 2)).data!!
        assertEquals(listOf("Актобе", "Алатау"), secondPage.data?.map { it.title })
        assertEquals(2, secondPage.meta?.pageCount)

        // The pick-up type is the entry whose type is "warehouse", and its cityRefId and uuid feed
        // the warehouse request.
        val pickUp = graph.get<GetDeliveryTypeUseCase>().call(GetDeliveryTypeParams("750000000")).data?.data!!
            .single { it.type == "warehouse" }
        val warehouses = graph.get<GetWarehousesUseCase>()
            .call(GetWarehouseParams("", 1, pickUp.cityRefId!!, pickUp.uuid!!, 1)).data?.data!!

        assertEquals(3, warehouses.size)
        assertEquals("43.2022", warehouses.first().coordinates?.latitude)
        assertEquals("22:00", warehouses.first().schedule?.first()?.endTime)
        // The last recorded request is the warehouse one, so its query shows the list is asked for
        // unpaged, with coordinates and schedule expanded.
        val query = api.requests.last().requestUrl!!
        assertEquals("1", query.queryParameter("withoutPagination"))
        assertEquals("coordinates,schedule", query.queryParameter("expand"))

        val city = cities.call(GetCitiesParams("Алматы", 1)).data?.data!!.single()
        graph.get<SaveCheckoutDataUseCase>().call(SaveCheckoutParams(CheckoutEntity(city, pickUp)))
        // The two CheckoutEntity values are compared by equality, so the fetched data must hold
        // the same city and delivery type that were saved.
        assertEquals(CheckoutEntity(city, pickUp), graph.get<FetchCheckoutDataUseCase>().call())
    }
}
