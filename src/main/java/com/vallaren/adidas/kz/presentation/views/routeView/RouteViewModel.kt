/*
 * Loads a site page by its address and publishes the results through LiveData. Construction calls
 * updateData with the injected url and search. updateData fetches the route, then by page type
 * loads either a product list's filters and counts or a product page's colour addresses, and then
 * the widgets that the route's structure names. Screen state moves to LOADING, then to NORMAL on
 * success, to an error state with the server's code, or to SERVICE_NOT_AVAILABLE on an exception.
 * job holds the current load, and each call that is not a product-page switch cancels it before
 * starting its own.
 */
package com.vallaren.adidas.kz.presentation.views.routeView

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CatalogAnalytics
import com.vallaren.adidas.kz.analytics.PlpAnalytics
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.domain.entities.filters.FiltersEntity
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity
import com.vallaren.adidas.kz.domain.entities.widgets.RouteType
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogParams
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogUseCase
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductParams
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductUseCase
import com.vallaren.adidas.kz.domain.usecases.route.FetchRouteParams
import com.vallaren.adidas.kz.domain.usecases.route.FetchRouteUseCase
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsParams
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A page of the site by its address: what kind of page it is (landing, product list, product),
 * the content of its widgets, and for a product list its filters and counts.
 */
@HiltViewModel(assistedFactory = RouteViewModelFactory::class)
class RouteViewModel @AssistedInject constructor(
    @Assisted("url") url: String,
    @Assisted("search") search: String,
    application: Application,
    private val fetchRouteUseCase: FetchRouteUseCase,
    private val fetchWidgetsUseCase: FetchWidgetsUseCase,
    private val fetchCatalogUseCase: FetchCatalogUseCase,
    private val fetchProductUseCase: FetchProductUseCase,
    val catalogAnalytics: CatalogAnalytics,
    val plpAnalytics: PlpAnalytics
) : BaseViewModel(application) {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    private val _searchQuery = MutableLiveData<String>()
    val searchQuery: LiveData<String> = _searchQuery

    private val _routeEntity = MutableLiveData<RouteEntity?>()
    val routeEntity: LiveData<RouteEntity?> = _routeEntity

    private val _widgets = MutableLiveData<WidgetsEntity?>()
    val widgets: LiveData<WidgetsEntity?> = _widgets

    private val _widgetContentType = MutableLiveData<SparseArray<String>>()
    /** Each widget's name by its position in widgets. */
    val widgetContentType: LiveData<SparseArray<String>> = _widgetContentType

    private val _filters = MutableLiveData<FiltersEntity?>()
    val filters: LiveData<FiltersEntity?> = _filters

    private val _counts = MutableLiveData<CountsEntity?>()
    val counts: LiveData<CountsEntity?> = _counts

    /**
     * Starts false and turns true while fetchFilters waits for the catalog call.
     */
    private val _loadingFilterData = MutableLiveData(false)
    val loadingFilterData: LiveData<Boolean> = _loadingFilterData

    /**
     * On a product page, the addresses of the product's colours keyed by the colour's product id.
     */
    val langUrlsMap = mutableMapOf<String, String>()

    /**
     * At most one route load runs at a time; updateData replaces this reference on each full load.
     */
    private var job: Job? = null

    init {
        // Runs with the default flags, so the first load shows the loader.
        updateData(url, search)
    }

    /**
     * Opens route. errorState comes from "try again"; isPdp switches a product page to another of
     * its colours, whose product the page loads itself; isRefresh shows the loader meanwhile.
     */
    fun updateData(
        route: String,
        search: String = "",
        errorState: Boolean = false,
        isPdp: Boolean = false,
        isRefresh: Boolean = true
    ) {
        // The address and query update even when isPdp returns early, so observers see a colour's
        // address although no route is fetched for it.
        _url.value = route
        _searchQuery.value = search
        if (isPdp) return
        job?.cancel()
        job = viewModelScope.launch {
            // errorState forces the loader even when isRefresh is false, so "try again" always
            // shows loading. A silent refresh keeps the current screen until its result arrives.
            if (isRefresh || errorState) setScreenState(ScreenState.LOADING)
            try {
                // The fetch runs on the IO dispatcher. The LiveData writes below run back on
                // viewModelScope's main dispatcher, where setting value is allowed.
                val result = withContext(Dispatchers.IO) { fetchRouteUseCase.call(FetchRouteParams(route)) }
                val routeEntity = result.data
                // A response without data counts as an error even when no error is given. In that
                // case the code passed on is null.
                if (result.error != null || routeEntity == null) {
                    setErrorState(result.error?.code)
                    return@launch
                }
                _routeEntity.value = routeEntity
                // NORMAL is set before filters and widgets load, so the page can draw from the
                // route while the rest arrives.
                setScreenState(ScreenState.NORMAL)
                // Route types other than plp and pdp load only the widgets.
                when (routeEntity.type) {
                    // These are suspend calls in the same coroutine, so the filters or colours
                    // finish before the widgets start loading.
                    RouteType.plp -> fetchFilters(route, search)
                    RouteType.pdp -> fetchColors(route)
                }
                fetchWidgets(routeEntity)
            } catch (e: CancellationException) {
                // Rethrowing keeps the catch below from setting SERVICE_NOT_AVAILABLE over the
                // state of the newer load that cancelled this one.
                throw e // a newer request took its place and sets the state
            } catch (e: Exception) {
                setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            }
        }
    }

    private suspend fun fetchWidgets(routeEntity: RouteEntity) {
        // Drops the product-list and product widgets themselves and skips entries missing an id or
        // a name. For example, entries (1, banner), (2, widgetPLP) and (null, x) give [(1,
        // banner)].
        val ids = routeEntity.structure.orEmpty()
            .filter { it.name != WidgetName.widgetPLP && it.name != WidgetName.widgetPDP }
            .mapNotNull { item -> item.id?.let { id -> item.name?.let { name -> id to name } } }
        // With nothing to fetch, empty values are still published, so observers receive a result
        // instead of keeping old widgets.
        if (ids.isEmpty()) {
            _widgetContentType.value = SparseArray()
            _widgets.value = WidgetsEntity(emptyList())
            return
        }
        // collect suspends until the flow completes. Each emission that has data replaces both
        // values, and emissions without data leave the previous widgets in place.
        fetchWidgetsUseCase.call(FetchWidgetsParams(ids)).flowOn(Dispatchers.IO).collect { result ->
            result.data?.let { widgets ->
                _widgetContentType.value = SparseArray<String>().apply {
                    // Keys are list positions and values are the second component of each entry,
                    // so a second widget named banner is stored as 1 to banner.
                    widgets.widgets.forEachIndexed { index, (_, name) -> put(index, name) }
                }
                _widgets.value = widgets
            }
        }
    }

    private suspend fun fetchFilters(route: String, search: String) {
        _loadingFilterData.value = true
        val result = withContext(Dispatchers.IO) {
            // Requests page 1 with the list's page size, but only the filters and counts are kept
            // here.
            fetchCatalogUseCase.call(FetchCatalogParams(route, search, 1, PlpViewModel.PAGE_SIZE))
        }
        // When data is null, the earlier filters and counts stay as they were.
        result.data?.let {
            _filters.value = it.filters
            _counts.value = it.counts
        }
        _loadingFilterData.value = false
    }

    private suspend fun fetchColors(route: String) {
        // Only the product's data is read; an error result gives null, and then no colours are
        // added.
        val product = withContext(Dispatchers.IO) { fetchProductUseCase(FetchProductParams(route)) }.data
        product?.colors?.forEach { color ->
            val colorUrl = color.url?.parent
            // Colours without an id or a parent address are skipped. Entries add to those already
            // in the map, and a repeated id overwrites its address.
            if (color.id != null && colorUrl != null) langUrlsMap[color.id.toString()] = colorUrl
        }
    }
}
