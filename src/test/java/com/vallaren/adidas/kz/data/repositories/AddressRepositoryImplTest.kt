/*
 * Drives the address use cases through an AppGraph built from AddressModule and FormsModule
 * against ShopApiStandIn. The test signs in with a saved form, lists the addresses filtered by one
 * value, deletes the address it finds and lists the rest without a filter.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.di.AddressModule
import com.vallaren.adidas.kz.di.FormsModule
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormParams
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormUseCase
import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressParams
import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesParams
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCase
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
class AddressRepositoryImplTest {

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(AddressModule::class.java, FormsModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `saved addresses are listed by city and a deleted one is gone`() = runBlocking {
        // Signing in first stores the API key that the address calls below are sent with.
        graph.get<SaveFormUseCase>().call(EmptyEntity::class, SaveFormParams("POST", "account/signin",
            mapOf("email" to "aigerim@example.kz", "password" to "Qwerty123", "recaptchaToken" to "t"), null))
        val fetch = graph.get<FetchAddressesUseCase>()
        // single() fails unless the filter leaves exactly one address.
        val almaty = fetch.call(FetchAddressesParams("750000000")).data!!.single()
        assertEquals("г. Алматы, пр. Абая 10, 25", almaty.fullDescription)

        assertEquals(null, graph.get<DeleteAddressUseCase>().call(DeleteAddressParams(almaty.id)).error)

        // FetchAddressesParams() with its default argument lists every remaining address, and only
        // the one in the other city is left.
        assertEquals(listOf("Астана"), fetch.call(FetchAddressesParams()).data?.map { it.cityTitle })
    }
}
