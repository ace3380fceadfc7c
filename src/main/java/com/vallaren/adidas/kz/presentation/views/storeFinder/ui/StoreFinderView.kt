/*
 * Draws the store block from the view model's stores and the location result provided through
 * currentLocationResultLocal. A LaunchedEffect keyed on the position hands each new position, or
 * null, to the view model. The resulting list comes back through observeAsState and recomposes the
 * block. A tap on a store row passes the store's id to onSelectStore, and the button calls
 * onOpenSearch.
 */
package com.vallaren.adidas.kz.presentation.views.storeFinder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.ButtonArrowWhiteBackgroundView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.compositionLocals.currentLocationResultLocal
import com.vallaren.adidas.kz.presentation.views.storeFinder.StoreFinderViewModel

/**
 * The home feed's store block: the stores nearest to the user and a button to the store search.
 * Until the user's position is known it shows that no stores are found.
 */
@Composable
fun StoreFinderView(
    modifier: Modifier = Modifier,
    onOpenSearch: () -> Unit,
    onSelectStore: (String) -> Unit,
    viewModel: StoreFinderViewModel = hiltViewModel()
) {
    // May be null when no location result is provided; the null is then passed on as the position.
    val locationContext = currentLocationResultLocal.current
    // Null until the LiveData holds its first value, which the check below treats like an empty
    // list.
    val stores by viewModel.stores.observeAsState()

    // Keyed on the position, so the effect runs on first composition and again only when the key
    // changes, not on every recomposition.
    LaunchedEffect(locationContext?.latandLong) {
        viewModel.updateLocation(locationContext?.latandLong)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(StoreFinderViewConstants.adiBlack)
            .padding(StoreFinderViewConstants.padding),
        verticalArrangement = Arrangement.spacedBy(StoreFinderViewConstants.padding32 / 2)
    ) {
        TextBoldView(
            text = stringResource(R.string.store_finder_view_shops_nearby).uppercase(),
            fontSize = StoreFinderViewConstants.sizeTextTitle,
            color = StoreFinderViewConstants.adiWhite
        )
        // Copied to a local val so that isNullOrEmpty can smart-cast it in the else branch; a
        // delegated property cannot be smart-cast.
        val list = stores
        if (list.isNullOrEmpty()) {
            TextRegularView(
                text = stringResource(R.string.store_finder_no_stores),
                fontSize = StoreFinderViewConstants.sizeTextNoStoresLabel,
                color = StoreFinderViewConstants.adiWhite,
                maxLines = StoreFinderViewConstants.lineLimitNoStores
            )
        } else {
            list.forEach { store ->
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { store.id?.let(onSelectStore) }) {
                    TextBoldView(text = store.name, color = StoreFinderViewConstants.adiWhite, maxLines = 1)
                    TextRegularView(
                        text = listOfNotNull(store.address, store.city).joinToString(", "),
                        color = StoreFinderViewConstants.adiWhite,
                        maxLines = 2
                    )
                }
            }
        }
        // Only the button's own area opens the search; the rest of the block has no click handler.
        ButtonArrowWhiteBackgroundView(
            modifier = Modifier.clickable { onOpenSearch() },
            buttonText = stringResource(R.string.store_finder_view_find_store)
        )
    }
}
