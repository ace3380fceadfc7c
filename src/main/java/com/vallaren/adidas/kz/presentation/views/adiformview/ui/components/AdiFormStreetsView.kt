/*
 * Shows a street picker as a full-screen dialog driven by AdiFormStreetsViewModel, for one city
 * and delivery type passed in by id. The streets are fetched for that pair and filtered through
 * the search bar's text, which the view model holds. StateView switches between the list and the
 * loading or error state in screenState. Each row hands its street to onSelect, and the last row
 * asks for the next page. Closing the dialog after a pick is left to the caller.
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
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormStreetsViewModel
import com.vallaren.adidas.kz.presentation.views.deliveryView.streetView.DeliveryStreetItemView
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Full-screen dialog for picking a form's street in the chosen city, for the chosen delivery type.
 * onSelect receives the tapped street; onDismiss handles the top bar tap and dialog dismissal.
 */
@Composable
fun AdiFormStreetsView(
    modifier: Modifier = Modifier,
    selectedCityId: String,
    selectedDeliveryTypeId: String,
    onSelect: (StreetItemEntity) -> Unit,
    onDismiss: () -> Unit,
    viewModel: AdiFormStreetsViewModel = hiltViewModel()
) {
    // Both values are null until their LiveData first emits; below they fall back to NORMAL and an
    // empty list.
    val screenState by viewModel.screenState.observeAsState()
    val streets by viewModel.streets.observeAsState()
    // Starts from an empty string so the search bar never receives null.
    val searchString by viewModel.searchString.observeAsState("")
    val focusManager = LocalFocusManager.current

    // Keyed on both ids. Opening the dialog fetches once, and a new city or delivery type while it
    // is open fetches again for the new pair. Recompositions with the same pair fetch nothing.
    LaunchedEffect(selectedCityId, selectedDeliveryTypeId) {
        viewModel.fetchStreets(selectedCityId, selectedDeliveryTypeId)
    }

    // With usePlatformDefaultWidth off, the dialog spans the full screen width. A back press or
    // outside tap calls onDismiss, like the top bar.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                AdiTopBarLeftTitle(
                    title = stringResource(id = R.string.checkout_street_view_title),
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
                // Each change of text goes to the view model; the search action only hides the
                // keyboard by clearing focus.
                SearchBar(
                    placeholder = stringResource(id = R.string.search),
                    searchString = searchString,
                    onValueChanged = { viewModel.setSearchString(it) },
                    onSearch = { focusManager.clearFocus() }
                )
                // Refresh fetches again with the same city and delivery type ids the dialog was
                // opened with.
                StateView(
                    modifier = Modifier.fillMaxSize(),
                    screenState = screenState ?: ScreenState.NORMAL,
                    onRefresh = { viewModel.fetchStreets(selectedCityId, selectedDeliveryTypeId) }
                ) {
                    // An empty list draws no rows, so no next-page request fires before the first
                    // streets arrive.
                    val list = streets ?: listOf()
                    LazyColumn(modifier = it.fillMaxWidth()) {
                        itemsIndexed(list) { index, street ->
                            DeliveryStreetItemView(Modifier, item = street, selectStreet = onSelect)
                            // The last row asks for the next page.
                            if (index == list.size - 1) {
                                // Fires when the current last row enters composition. After a page
                                // is appended, a later row is last and fires in turn. For example,
                                // with 30 streets row 29 asks for more. A last row scrolled off
                                // and back in runs the effect again.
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
