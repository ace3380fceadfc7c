/*
 * Checks CheckoutDeliveryWarehousesMapViewModel and CheckoutDeliveryWarehousesMapScreen against
 * ShopApiStandIn. The repository is seeded with the city's pick-up delivery type and the screen is
 * composed. Once the view model has loaded allWarehouses, the test turns them into MapItem entries
 * with fillMapItems. It then selects a point through the view model, checks the repository's
 * checkoutEntity, and closes the screen through its cross icon.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.AnalyticsModule
import com.vallaren.adidas.kz.di.DeliverModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.CheckoutDeliveryWarehousesMapViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The pick-up point map screen. The host has no Play services, so the Google map shows its
 * fallback and never draws the clusters: the screen is run up to the map, and its markers and the
 * "pick here" action are driven through the code the clusters call.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutDeliveryWarehousesMapTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(DeliverModule::class.java, OrderModule::class.java, AnalyticsModule::class.java)
        graph.share<DeliveryRepository>()
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `the map lists the city's pick-up points as markers and picking one stores it and closes the map`() {
        val pickUp = runBlocking {
            // single requires exactly one "warehouse" delivery type for city "750000000".
            graph.get<GetDeliveryTypeUseCase>().call(GetDeliveryTypeParams("750000000")).data!!.data!!.single { it.type == "warehouse" }
        }
        // Seeded before the view model is obtained, so the view model starts from the pick-up
        // delivery type.
        graph.get<DeliveryRepository>().checkoutEntity = CheckoutEntity(deliveryType = pickUp)
        val model = graph.get<CheckoutDeliveryWarehousesMapViewModel>()
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Counts onBack calls, so the test can tell a single close from several.
        var closed = 0
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                CheckoutDeliveryWarehousesMapScreen(viewModel = model, onBack = { closed++ })
            }
        }
        // Idles the main looper on each poll until allWarehouses holds a non-null value.
        composeRule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); model.allWarehouses.value != null }

        val items = mutableStateListOf<MapItem>()
        // The loaded value is wrapped in a new MutableState because fillMapItems takes state. Its
        // results are collected into items.
        fillMapItems(mutableStateOf(model.allWarehouses.value), items)
        // containsAll tolerates extra points, so only these two refs are required.
        assertTrue(items.map { it.warehouse.ref }.containsAll(listOf("wh-alm-1", "wh-alm-2")))
        // all is true on an empty list, but the previous assertion already requires at least two
        // items.
        assertTrue(items.all { it.warehouse.cityRefId == "ref-almaty" })

        // what the clusters' "pick here" does
        model.setWarehouse(items.first { it.warehouse.ref == "wh-alm-2" }.warehouse)
        // setWarehouse is expected to write straight to the shared repository's checkoutEntity.
        assertEquals("wh-alm-2", graph.get<DeliveryRepository>().checkoutEntity?.warehouse?.ref)

        composeRule.onNodeWithContentDescription("Cross").performClick()
        // One click must call onBack exactly once.
        assertEquals(1, closed)
    }
}
