/*
 * Drives the delivery steps of checkout through their composables, with view models backed by an
 * AppGraph of the delivery, order, profile and analytics modules and a fresh ShopApiStandIn. One
 * test picks a city and expects its delivery types. The other seeds the shared DeliveryRepository
 * with the pick-up delivery type, filters the pick-up points by text and checks that the clicked
 * one ends up in the repository's checkoutEntity. Both tests poll with waitForText, which lets the
 * Robolectric main looper run between checks.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.AnalyticsModule
import com.vallaren.adidas.kz.di.DeliverModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.ProfileModule
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.CheckoutDeliveryWarehousesViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components.CheckoutDeliveryWarehousesView
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCitiesView
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCityViewModel
import com.vallaren.adidas.kz.presentation.views.deliveryView.typeView.DeliveryTypeViewModel
import com.vallaren.adidas.kz.presentation.views.deliveryView.typeView.DeliveryTypesView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class CheckoutDeliveryTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own
     * ViewModelStore. It is provided as LocalViewModelStoreOwner to the composables.
     */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(DeliverModule::class.java, OrderModule::class.java, ProfileModule::class.java, AnalyticsModule::class.java)
        // The second test writes checkoutEntity through graph.get<DeliveryRepository>() and reads
        // it back after the UI has acted. It depends on that get handing out the same instance the
        // view models use.
        graph.share<DeliveryRepository>()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Idles the main looper before each check so that work posted there runs. onAllNodes with
     * fetchSemanticsNodes returns an empty list instead of throwing, so a missing text just keeps
     * the 5 000 ms wait going.
     */
    private fun waitForText(text: String) =
        composeRule.waitUntil(5_000) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            composeRule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }

    @Test
    fun `choosing a city lists its delivery types`() {
        // These view models are built directly rather than through graph.get, with graph.context
        // cast to Application for their constructors.
        val cities = DeliveryCityViewModel(graph.context as android.app.Application, graph.get())
        val types = DeliveryTypeViewModel(graph.context as android.app.Application, graph.get())
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // A remembered null city shows the city list. selectCity stores the choice, and
                // recomposition then swaps in DeliveryTypesView. id!! throws if the chosen city
                // has no id.
                var city by androidx.compose.runtime.remember { mutableStateOf<CityItemEntity?>(null) }
                city?.let { DeliveryTypesView(cityId = it.id!!, viewModel = types) }
                    ?: DeliveryCitiesView(model = cities, selectCity = { city = it })
            }
        }
        waitForText("г. Алматы")
        composeRule.onNodeWithText("г. Алматы").performClick()
        // Waiting for one type and then asserting the other confirms that the list for the clicked
        // city loaded with both entries.
        waitForText("Курьер до двери")
        composeRule.onNodeWithText("Пункт выдачи").assertExists()
    }

    @Test
    fun `pick-up point search filters the list and the chosen one is stored in the checkout`() {
        // single throws unless exactly one delivery type of city "750000000" has type "warehouse".
        // Each data!! fails on an empty response.
        val pickUp = runBlocking {
            graph.get<GetDeliveryTypeUseCase>().call(GetDeliveryTypeParams("750000000")).data!!.data!!.single { it.type == "warehouse" }
        }
        // Set before the two view models are taken from the graph, so they begin from a checkout
        // whose delivery type is the pick-up one.
        graph.get<DeliveryRepository>().checkoutEntity = CheckoutEntity(deliveryType = pickUp)
        val checkout = graph.get<CheckoutViewModel>()
        val warehouses = graph.get<CheckoutDeliveryWarehousesViewModel>()
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // Clicking a point goes through CheckoutViewModel.setWarehouseValue, which is the
                // path the final assertion checks.
                CheckoutDeliveryWarehousesView(viewModel = warehouses, onSelectWarehouse = { checkout.setWarehouseValue(it) })
            }
        }
        waitForText("Пункт выдачи №1")
        // onNode needs exactly one node with a SetText action, so the screen must show a single
        // text field.
        composeRule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("Достык")) }
        // Both conditions are needed: "№1" being gone shows the filter ran, and "№2" being present
        // shows it did not empty the list.
        composeRule.waitUntil(5_000) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            composeRule.onAllNodes(androidx.compose.ui.test.hasText("Пункт выдачи №1")).fetchSemanticsNodes().isEmpty() &&
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("Пункт выдачи №2")).fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithText("Пункт выдачи №2").performClick()
        // Lets the click's effects settle before the repository is read.
        composeRule.waitForIdle()
        assertEquals("wh-alm-2", graph.get<DeliveryRepository>().checkoutEntity?.warehouse?.ref)
    }
}
