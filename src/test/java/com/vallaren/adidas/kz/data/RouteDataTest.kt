/*
 * Checks the two-step page load. The route use case turns a URL into a page type, metadata and a
 * structure of widget ids and names. The widgets use case then takes those id-name pairs and
 * returns the widgets' mapped content, and widgetsOf chains the two steps for one address. The
 * test covers the home page, a catalog page whose catalog widget brings no content, a product
 * page's type, and a 404 for an unknown path.
 */
package com.vallaren.adidas.kz.data

import com.vallaren.adidas.kz.data.convertors.WidgetsConvertorImpl
import com.vallaren.adidas.kz.data.datasources.remote.route.RouteRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.datasources.remote.widgets.WidgetsRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.metadata.MetadataMapper
import com.vallaren.adidas.kz.data.mappers.route.RouteItemMapper
import com.vallaren.adidas.kz.data.mappers.route.RouteMapper
import com.vallaren.adidas.kz.data.mappers.widgets.WidgetsMapper
import com.vallaren.adidas.kz.data.repositories.RouteRepositoryImpl
import com.vallaren.adidas.kz.data.repositories.WidgetsRepositoryImpl
import com.vallaren.adidas.kz.domain.entities.widgets.RouteType
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetSubmenuEntity
import com.vallaren.adidas.kz.domain.usecases.route.FetchRouteParams
import com.vallaren.adidas.kz.domain.usecases.route.FetchRouteUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsParams
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsUseCaseImpl
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteDataTest {

    private val data = StandInData()
    /**
     * The route and widget stacks are built by hand over StandInData's Gson and shared mappers, in
     * the shape Dagger would give them.
     */
    private val fetchRoute = FetchRouteUseCaseImpl(
        RouteRepositoryImpl(RouteRemoteDataSourceImpl(data.apiService), RouteMapper(RouteItemMapper(), MetadataMapper()))
    )
    private val fetchWidgets = FetchWidgetsUseCaseImpl(
        WidgetsRepositoryImpl(
            WidgetsRemoteDataSourceImpl(data.apiService, WidgetsConvertorImpl(data.gson)),
            WidgetsMapper(data.productItemMapper, data.mediaMapper, data.linkMapper, data.textMapper)
        )
    )

    @After
    fun tearDown() = data.shutdown()

    /**
     * Each structure entry must have both an id and a name, or !! throws. The widgets use case
     * returns a Flow, and single() fails unless that Flow emits exactly one value.
     */
    private suspend fun widgetsOf(url: String) = fetchRoute.call(FetchRouteParams(url)).data!!.let { route ->
        route to fetchWidgets.call(FetchWidgetsParams(route.structure!!.map { it.id!! to it.name!! })).single().data!!
    }

    @Test
    fun `a page's route gives its kind and widgets, which come back as entities in their order`() = runBlocking {
        val (home, homeWidgets) = widgetsOf("/")
        assertEquals(RouteType.main, home.type)
        // Widgets come back in the structure's order. Each triple's first item is the widget id,
        // its second the name and its third the mapped entity.
        assertEquals(home.structure?.map { it.id }, homeWidgets.widgets.map { it.first })
        val banner = homeWidgets.widgets.first().third as WidgetMainPageBannerEntity
        assertEquals("/banner-2x.jpg", banner.media?.src?.mobile?.the2X)
        val novelty = homeWidgets.widgets.single { it.second == WidgetName.widgetNovelty }.third as WidgetProductCarouselEntity
        assertEquals(listOf(103, 202, 203), novelty.items?.map { it.id })

        val (plp, plpWidgets) = widgetsOf("/men/shoes?sizes=41")
        assertEquals(RouteType.plp, plp.type)
        assertEquals("Men Shoes", plp.metadata?.h1)
        assertEquals(listOf(WidgetName.widgetSubmenu, WidgetName.widgetPLP), plp.structure?.map { it.name })
        // the catalog itself is no widget content: only the submenu comes back
        assertEquals("/men/clothing", (plpWidgets.widgets.single().third as WidgetSubmenuEntity).items?.last()?.href)

        // Only the page type is needed here, so the route is fetched without its widgets.
        assertEquals(RouteType.pdp, fetchRoute.call(FetchRouteParams("/hoodie-203.html")).data?.type)
        // An unknown path comes back as an error whose additionalCode holds 404.
        assertEquals(404, fetchRoute.call(FetchRouteParams("/kids")).error?.additionalCode)
    }
}
