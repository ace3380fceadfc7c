/*
 * Shows a full-screen warehouse picker for checkout delivery: a titled bar, a search field and a
 * paged list, all fed by LiveData from the view model. On first composition it focuses the search
 * field and asks the view model for the first warehouses. Typed text goes to the view model, and
 * its search string comes back as the field's text. Composing the last row asks for another page,
 * and a row tap or the search bar's map action goes to the caller's callbacks.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.CheckoutDeliveryWarehousesViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The default view model comes from Hilt's hiltViewModel, so recompositions under the same
 * ViewModelStoreOwner share one instance and its loaded pages. Both callbacks default to no-ops.
 */
@Composable
fun CheckoutDeliveryWarehousesView(
    modifier: Modifier = Modifier,
    viewModel: CheckoutDeliveryWarehousesViewModel = hiltViewModel(),
    onWarehouseMapChoose: () -> Unit = {},
    onSelectWarehouse: (warehouse: WarehouseItemEntity) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    // Without an initial value this is null until the LiveData emits, so the null fallbacks at the
    // StateView and the list below are needed.
    val screenState = viewModel.screenState.observeAsState()
    val list = viewModel.warehouses.observeAsState()
    // The empty-string initial keeps the search field's text non-null before the view model emits.
    val search = viewModel.searchString.observeAsState(initial = "")
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, this runs once when the view enters composition and not on recomposition.
    // Focus is requested after the SearchBar has been composed with the requester. Compose throws
    // when requestFocus is called on a FocusRequester that no node uses, so this depends on
    // SearchBar applying focusModifier.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
        viewModel.fetchWarehouses()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(CheckoutDeliveryWarehousesViewConstants.backgroundColor)
        ,
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed-height header bar that draws the shared divider under the title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = CheckoutDeliveryWarehousesViewConstants.heightBar)
                    .background(color = CheckoutDeliveryWarehousesViewConstants.backgroundColor)
                    .adiDividerModifier()
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is uppercased at runtime, so the string resource can stay in normal
                // case.
                Text(
                    text = stringResource(R.string.checkout_warehouse_view_title).uppercase(),
                    modifier = Modifier.padding(
                        start = CheckoutDeliveryWarehousesViewConstants.paddingHorizontalBar,
                        end = CheckoutDeliveryWarehousesViewConstants.paddingHorizontalBar
                    ),
                    fontFamily = CheckoutDeliveryWarehousesViewConstants.fontTitle,
                    fontSize = CheckoutDeliveryWarehousesViewConstants.sizeFont,
                    textAlign = TextAlign.Center,
                    maxLines = CheckoutDeliveryWarehousesViewConstants.maxLines
                )
            }
            // The field holds no text state of its own: each change goes to setSearchString, and
            // the displayed text is whatever searchString emits back. Submitting only clears
            // focus. The map action is forwarded unchanged.
            SearchBar(
                modifier = Modifier,
                focusModifier = Modifier.focusRequester(focusRequester),
                icon = {
                    Icon(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 8.dp
                        ),
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        tint = Color.Black
                    )
                },
                errorMessage = null,
                width = true,
                placeholder = stringResource(R.string.search),
                searchString = search.value,
                onValueChanged = { viewModel.setSearchString(it) },
                onSearch = {
                    focusManager.clearFocus()
                },
                trailingIcon = {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = Color.Black
                    )
                },
                onMap = {
                    onWarehouseMapChoose.invoke()
                }
            )
            // A null state, before the first emission, is treated as NORMAL.
            StateView(
                screenState = screenState.value ?: ScreenState.NORMAL
            ) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // A null list, before the first emission, renders as no rows.
                    itemsIndexed(
                        items = list.value ?: emptyList()
                    ) { index, item ->
                        CheckoutDeliveryWarehousesItemView(
                            modifier = Modifier,
                            warehouse = item,
                            onClick = {
                                onSelectWarehouse.invoke(it)
                            }
                        )
                        // Reaching the last item loads the next page
                        list.value?.let {
                            // The index is compared with the list read at composition time, e.g.
                            // with 20 warehouses only the row at index 19 matches, and after a
                            // page brings the list to 40 the row at index 39 matches.
                            if(index == (it.size) -1)
                                // The effect belongs to that row's composition, so it runs each
                                // time the last row enters composition, not once per list.
                                LaunchedEffect(Unit) { viewModel.fetchNextPage() }
                        }
                    }
                }
            }
        }
    }
}
