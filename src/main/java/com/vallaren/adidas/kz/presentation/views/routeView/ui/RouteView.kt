/*
 * Renders one routed screen. It builds a view model from routeUrl and search, observes its
 * LiveData, and picks the content by route type: a PLP view, a PDP view, or a lazy list of widgets
 * for any other type. A top-level instance sends top bar settings upward through
 * onChangeConfiguration whenever the route entity or the filter-enabled flag changes. An inner
 * instance instead reloads data when routeUrl changes. A filters dialog, opened through the PLP
 * top bar callback, is drawn over the content, and WidgetWrapper spaces list widgets that border a
 * main page banner.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import android.util.SparseArray
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.domain.entities.widgets.RouteType
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.presentation.components.topbars.params.BaseTopBarParams
import com.vallaren.adidas.kz.presentation.components.topbars.params.LandingTopBarParams
import com.vallaren.adidas.kz.presentation.components.topbars.params.PdpTopBarParams
import com.vallaren.adidas.kz.presentation.components.topbars.params.PlpTopBarParams
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.PdpView
import com.vallaren.adidas.kz.presentation.views.plpView.ui.FiltersView
import com.vallaren.adidas.kz.presentation.views.plpView.ui.PlpView
import com.vallaren.adidas.kz.presentation.views.routeView.RouteViewModel
import com.vallaren.adidas.kz.presentation.views.routeView.RouteViewModelFactory
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun RouteView(
    modifier: Modifier = Modifier,
    routeUrl: String,
    search: String,
    onBack: () -> Unit,
    onRouteClick: (String, String?) -> Unit,
    onOpenBasket: () -> Unit,
    onCommunication: () -> Unit,
    onFaq: () -> Unit,
    onWebview: (String, String) -> Unit,
    openLink: (String) -> Unit = {},
    openStore: (String) -> Unit = {},
    onChangeConfiguration: (String, BaseTopBarParams) -> Unit,
    isInnerRouteView: Boolean = false,
    bottomView: (@Composable () -> Unit)? = null
) {
    // The creation callback runs only when the view model is first created for this owner, so
    // later routeUrl or search values do not reach the factory. Those changes must go through
    // updateData instead.
    val viewModel = hiltViewModel<RouteViewModel, RouteViewModelFactory>(creationCallback = { factory ->
        factory.create(routeUrl, search)
    })

    // observeAsState yields null until each LiveData emits, which is why every read below falls
    // back with a default such as "" or 0.
    val routeEntity = viewModel.routeEntity.observeAsState()
    val widgetData = viewModel.widgets.observeAsState()
    val filters = viewModel.filters.observeAsState()
    val countData = viewModel.counts.observeAsState()
    val loadingFilterData = viewModel.loadingFilterData.observeAsState()
    val searchQuery = viewModel.searchQuery.observeAsState()
    val url = viewModel.url.observeAsState()
    // Read as a map from list index to widget name; WidgetWrapper compares its entries against
    // WidgetName.widgetMainPageBanner.
    val widgetContentType by viewModel.widgetContentType.observeAsState()
    // Set true by the lambda passed in PlpTopBarParams, and set false again by the FiltersView
    // onClose and onApply callbacks.
    val showDialog = remember { mutableStateOf(false) }
    // Starts true and can be switched by PlpView through onEnabledFilter. Because it is a key of
    // the LaunchedEffect below, every change sends new PlpTopBarParams.
    val isEnabledFilterDialog = remember { mutableStateOf(true) }
    val screenState = viewModel.screenState.observeAsState()
    val listState = rememberLazyListState()

    // Inner instances leave the top bar alone and only reload when the route changes, since the
    // view model keeps the arguments it was created with.
    if (isInnerRouteView) {
        LaunchedEffect(routeUrl) {
            viewModel.updateData(routeUrl, search)
        }
    } else
        LaunchedEffect(routeEntity.value, isEnabledFilterDialog.value) {
            if (routeEntity.value?.type == RouteType.plp) {
                // PlpTopBarParams receives the h1 title, the current filter-enabled flag, and a
                // lambda that opens the filters dialog.
                onChangeConfiguration(
                    routeEntity.value?.type ?: "",
                    PlpTopBarParams(
                        routeEntity.value?.metadata?.h1 ?: "",
                        0,
                        false,
                        isEnabledFilterDialog.value,
                        { showDialog.value = true })
                )
                // Both analytics calls run on every relaunch of this effect, including a relaunch
                // caused only by a change to the filter flag.
                viewModel.catalogAnalytics.sendCatalogView(routeEntity.value?.metadata?.h1 ?: "")
                viewModel.plpAnalytics.productCategoryViewed(
                    routeEntity.value?.metadata?.h1 ?: ""
                )
            } else if (routeEntity.value?.type == RouteType.pdp) {
                onChangeConfiguration(
                    routeEntity.value?.type ?: "",
                    PdpTopBarParams(
                        routeEntity.value?.metadata?.h1 ?: ""
                    )
                )
            } else {
                onChangeConfiguration(
                    routeEntity.value?.type ?: "",
                    LandingTopBarParams(routeEntity.value?.metadata?.h1 ?: "")
                )
            }
        }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RouteViewConstants.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Falls back to ScreenState.NORMAL before any state is emitted. Refresh reloads routeUrl
        // with errorState = true, and the content lambda receives a modifier as it.
        StateView(
            modifier = modifier,
            screenState = screenState.value ?: ScreenState.NORMAL,
            onRefresh = {
                viewModel.updateData(routeUrl, errorState = true)
            },
        ) {
            // Each PLP or PDP entry in the structure gets its own view. Entries with any other
            // name draw nothing here.
            routeEntity.value?.structure?.forEach { widget ->
                when (widget.name) {
                    WidgetName.widgetPLP -> {
                        // Takes the modifier supplied by StateView, whereas PdpView below uses the
                        // outer modifier parameter.
                        PlpView(
                            modifier = it.background(RouteViewConstants.background),
                            url = url.value ?: "",
                            search = searchQuery.value ?: "",
                            structure = routeEntity.value?.structure,
                            widgets = widgetData.value,
                            routeEntity = routeEntity.value,
                            onBack = onBack,
                            onRouteClick = onRouteClick,
                            onEnabledFilter = {
                                isEnabledFilterDialog.value = it
                            }
                        )
                    }
                    WidgetName.widgetPDP -> {
                        PdpView(
                            modifier = modifier.background(RouteViewConstants.background),
                            url = url.value ?: "",
                            onChangeConfiguration = onChangeConfiguration,
                            changeColor = {
                                viewModel.langUrlsMap[it]?.let { url ->
                                    viewModel.updateData(
                                        url,
                                        isPdp = true
                                    )
                                }
                            },
                            onOpenBasket = onOpenBasket,
                            onCommunication = onCommunication,
                            onFaq = onFaq,
                            onWebview = onWebview
                        )
                    }
                }
            }
            // Route types other than plp and pdp draw their widgets from widgetData, not from the
            // structure list used above.
            if (routeEntity.value?.type != RouteType.plp && routeEntity.value?.type != RouteType.pdp) {
                LazyColumn(
                    modifier = it
                        .fillMaxSize()
                        .background(RouteViewConstants.background),
                    state = listState,
                    content = {
                        widgetData.value?.widgets?.forEachIndexed { index, widget ->
                            item {
                                WidgetWrapper(widgetContentType, index) {
                                    widgetContent(
                                        widget = widget,
                                        index = index,
                                        contentArray = widgetContentType,
                                        listState = listState,
                                        onRouteClick = onRouteClick,
                                        openLink = openLink,
                                        openStore = openStore,
                                        bottomView = bottomView,
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }

        // Placed after StateView inside the Box, so the dialog draws on top of the content. It
        // appears only when the structure has a widgetPLP entry and showDialog is true, with one
        // FiltersView per such entry.
        routeEntity.value?.structure?.forEach {
            if (it.name == WidgetName.widgetPLP) {
                if (showDialog.value) {
                    // selectFilter forwards the chosen point to updateData. onApply first reports
                    // the selected filters to analytics, then closes the dialog.
                    FiltersView(
                        totalCount = countData.value?.totalCount ?: 0,
                        entity = filters.value,
                        isLoadingFilterData = loadingFilterData.value ?: false,
                        selectFilter = { point ->
                            viewModel.updateData(point)
                        },
                        onClose = {
                            showDialog.value = false
                        },
                        onApply = {
                            viewModel.plpAnalytics.sendFilterApplyQuickFilters(filters.value?.selected)
                            showDialog.value = false
                        })
                }
            }
        }
    }
}

/**
 * Adds spacing around a widget that borders a main page banner.
 */
@Composable
private fun WidgetWrapper(
    widgetContentType: SparseArray<String>?,
    index: Int,
    block: @Composable () -> Unit
) {
    // SparseArray.get returns null for absent keys, so index - 1 on the first item and index + 1
    // past the end never match. For example, if index 2 is a banner, widget 1 gets a spacer after
    // it and widget 3 gets a spacer before it.
    if (widgetContentType?.get(index - 1) == WidgetName.widgetMainPageBanner) {
        Spacer(modifier = Modifier.fillMaxWidth().height(RouteViewConstants.padding24))
    }
    // The widget itself is composed between the optional leading and trailing spacers.
    block()
    if (widgetContentType?.get(index + 1) == WidgetName.widgetMainPageBanner) {
        Spacer(modifier = Modifier.fillMaxWidth().height(RouteViewConstants.padding24))
    }
}
