/*
 * Shows a city picker as a full-screen dialog driven by AdiFormCitiesViewModel. On first
 * composition the dialog asks the view model for cities, and each search keystroke goes back to
 * it. StateView then shows either the list or the loading or error state held in screenState. Each
 * city row passes its city straight to onSelect. The dialog keeps no selection of its own, so
 * closing it after a pick is left to the caller. Reaching the last row asks the view model for one
 * more page.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormCitiesViewModel
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCityItemView
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Full-screen dialog for picking a form's city: a search field over the found cities, a page at a
 * time. onSelect receives the tapped city; onDismiss handles the top bar tap and dialog dismissal.
 */
@Composable
fun AdiFormCitiesView(
    modifier: Modifier = Modifier,
    onSelect: (CityItemEntity) -> Unit,
    onDismiss: () -> Unit,
    viewModel: AdiFormCitiesViewModel = hiltViewModel()
) {
    // Both values come from LiveData and are null until it first emits; they are replaced below by
    // NORMAL and an empty list.
    val screenState by viewModel.screenState.observeAsState()
    val cities by viewModel.cities.observeAsState()
    // Starts from an empty string, so the search bar never receives null.
    val searchString by viewModel.searchString.observeAsState("")
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the first fetch runs once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchCities()
    }

    // With usePlatformDefaultWidth off, the dialog spans the full screen width. A back press or a
    // tap outside calls onDismiss, the same callback the top bar uses.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                AdiTopBarLeftTitle(
                    title = stringResource(id = R.string.checkout_city_view_title),
                    onBack = onDismiss
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddings.calculateTopPadding())
                    .background(AdiFormDeliveryTypeViewConstants.colorBackground)
            ) {
                // The view model holds the search string and gets every change; the search action
                // only hides the keyboard by clearing focus.
                SearchBar(
                    placeholder = stringResource(id = R.string.search),
                    searchString = searchString,
                    onValueChanged = { viewModel.setSearchString(it) },
                    onSearch = { focusManager.clearFocus() }
                )
                // The refresh from the error state repeats fetchCities, the same call made on
                // first composition.
                StateView(
                    modifier = Modifier.fillMaxSize(),
                    screenState = screenState ?: ScreenState.NORMAL,
                    onRefresh = { viewModel.fetchCities() }
                ) {
                    // While the list is empty no rows are drawn, so no next-page request fires
                    // until some cities have arrived.
                    val list = cities ?: listOf()
                    LazyColumn(modifier = it.fillMaxWidth()) {
                        itemsIndexed(list) { index, city ->
                            DeliveryCityItemView(Modifier, item = city, onSelect = onSelect)
                            // The last row asks for the next page.
                            if (index == list.size - 1) {
                                // Keyed on Unit inside the last row, so it fires when that row
                                // enters composition. Once a page grows the list, a different row
                                // becomes last and fires in turn. For example, with 20 cities row
                                // 19 asks for more, and after 40 arrive row 39 does. A last row
                                // scrolled off and back in is composed again, so its effect runs
                                // again.
                                LaunchedEffect(Unit) {
                                    viewModel.fetchNextPage()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
