/*
 * Shows a searchable, paged list of delivery streets backed by DeliveryStreetViewModel. The
 * streets, search text and screen state are LiveData observed as Compose state, so every view
 * model update recomposes the screen. On first composition the search field gets focus and the
 * first fetch starts. Typed text goes to setSearchString, and StateView wraps the list according
 * to screenState. Showing the last row of the current list asks the view model for the next page.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * selectStreet is handed unchanged to every row, and its default does nothing.
 */
@Composable
fun DeliveryStreetsView(
    modifier: Modifier = Modifier,
    viewModel: DeliveryStreetViewModel = hiltViewModel(),
    selectStreet: (StreetItemEntity) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // search field is the same one that requestFocus targets.
    val targetRequester = remember { FocusRequester() }
    val streets = viewModel.streets.observeAsState()
    // The empty-string initial value gives SearchBar a non-null String before the LiveData emits.
    // streets and screenState have no initial value and may be null, so they are defaulted further
    // down.
    val searchString = viewModel.searchString.observeAsState(initial = "")
    val screenState = viewModel.screenState.observeAsState()

    // Keyed on Unit, this runs once when the screen enters composition, not on recompositions. It
    // runs after composition, so the focusRequester modifier is already attached when focus is
    // requested.
    LaunchedEffect(Unit) {
        targetRequester.requestFocus()
        viewModel.fetchStreets()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DeliveryStreetViewConstants.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(DeliveryStreetViewConstants.heightBar)
                .background(DeliveryStreetViewConstants.backgroundColor)
                .adiDividerModifier(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.checkout_street_view_title).uppercase(),
                modifier = Modifier
                    .padding(
                        DeliveryStreetViewConstants.paddingHorizontalBar,
                        end = DeliveryStreetViewConstants.paddingHorizontalBar,
                    ),
                fontFamily = DeliveryStreetViewConstants.fontTitle,
                fontSize = DeliveryStreetViewConstants.sizeFont,
                textAlign = TextAlign.Center,
                maxLines = DeliveryStreetViewConstants.maxLines
            )
        }

        SearchBar(
            modifier = Modifier,
            placeholder = stringResource(id = R.string.search),
            searchString = searchString.value,
            onValueChanged = { viewModel.setSearchString(it) },
            onSearch = { focusManager.clearFocus() },
            focusModifier = Modifier.focusRequester(targetRequester),
            trailingIcon = {},
            singleLine = true
        )
        
        // A null state before the first emission falls back to ScreenState.NORMAL.
        StateView(screenState = screenState.value ?: ScreenState.NORMAL) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A null list becomes empty, so no rows are drawn and no next-page request fires.
                val value = streets.value ?: listOf()
                itemsIndexed(value) { index, item ->
                    DeliveryStreetItemView(modifier = Modifier, item = item, selectStreet = selectStreet)
                    // Reaching the last loaded street triggers loading of the next page
                    if (index == streets.value?.lastIndex) {
                        // Keyed on Unit within the row, this fires once each time the last row
                        // enters composition. For example, with 20 streets, index 19 triggers it;
                        // after the next page is appended, the new last row triggers it again.
                        LaunchedEffect(Unit) {
                            viewModel.fetchNextPage()
                        }
                    }
                }
            }
        }
    }
}
