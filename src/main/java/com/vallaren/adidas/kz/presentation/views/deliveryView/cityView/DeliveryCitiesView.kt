/*
 * Shows a delivery-city picker: a title bar, a search field and a paged, lazily drawn list of
 * cities, all fed by DeliveryCityViewModel. The view reads the model's screen state, city list and
 * search text as LiveData and passes edits and paging requests back to it. On first composition it
 * focuses the search field and starts the first fetch. When the last row is drawn it asks the
 * model for the next page, and each tapped city is handed to selectCity.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun DeliveryCitiesView(
    modifier: Modifier = Modifier,
    model: DeliveryCityViewModel = hiltViewModel(),
    selectCity: (CityItemEntity) -> Unit = {},
) {
    // observeAsState yields null until the LiveData emits, so this state and the city list below
    // need fallbacks where they are read.
    val state = model.screenState.observeAsState()
    val focusRequester = remember { FocusRequester() }
    val cities = model.cities.observeAsState()
    // The initial empty string keeps the search field's text non-null before the model emits a
    // value.
    val searchString = model.searchString.observeAsState(initial = "")
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, this runs once per entry into composition and is not repeated on
    // recomposition. It runs after the first layout pass, so the requester is already attached to
    // the search field when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        model.fetchCities()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DeliveryCityViewConstants.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(DeliveryCityViewConstants.heightBar)
                .background(DeliveryCityViewConstants.backgroundColor)
                .adiDividerModifier(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.checkout_city_view_title).uppercase(),
                modifier = Modifier.padding(
                    start = DeliveryCityViewConstants.paddingHorizontalBar,
                    end = DeliveryCityViewConstants.paddingHorizontalBar
                ),
                fontFamily = DeliveryCityViewConstants.fontTitle,
                fontSize = DeliveryCityViewConstants.sizeFont,
                textAlign = TextAlign.Center,
                maxLines = DeliveryCityViewConstants.maxLines
            )
        }
        // Each keystroke goes to setSearchString, and the field shows the model's value back.
        // Submitting a search only clears focus; the list is not reloaded from here.
        SearchBar(
            Modifier,
            Modifier.focusRequester(focusRequester = focusRequester),
            { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            increaseColor = true,
            placeholder = stringResource(id = R.string.search),
            searchString = searchString.value,
            onValueChanged = { model.setSearchString(it) },
            onSearch = { focusManager.clearFocus() }
        )
        // Until the model posts a state, NORMAL is used so that the list is drawn.
        StateView(
            screenState = state.value ?: ScreenState.NORMAL
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // A null list is drawn as empty, so no rows and no paging request appear.
                itemsIndexed(cities.value ?: listOf()) { index, item ->
                    DeliveryCityItemView(Modifier, item = item, onSelect = selectCity)
                    // Load the next page once the last city is shown
                    if (index == (cities.value?.size ?: 0) - 1) {
                        // Keyed on Unit inside the last row, this fires once per last index. With
                        // 20 cities, row 19 calls fetchNextPage; after the list grows to 40, row
                        // 39 fires its own effect. If a row leaves composition and returns, its
                        // effect runs again.
                        LaunchedEffect(Unit) {
                            model.fetchNextPage()
                        }
                    }
                }
            }
        }

    }
}

/**
 * The preview builds the view with its default hiltViewModel() model and a no-op selection
 * handler.
 */
@Preview(showBackground = true, widthDp = 600)
@Composable
fun CityViewPreview() {
    DeliveryCitiesView(modifier = Modifier, selectCity = {})
}
