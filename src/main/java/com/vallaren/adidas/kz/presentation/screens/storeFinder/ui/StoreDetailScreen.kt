/*
 * Shows the details of one store. The view model's screen state, store location and opening hours
 * are observed as Compose state. The screen asks the view model to load the given store id, then
 * loads it again with the user's coordinates once they first become available. A Scaffold with a
 * back-button top bar wraps a StateView that shows StoreDetailContent, passing it the observed
 * values, sizes based on screen width, and the phone and navigation callbacks.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.compositionLocals.currentLocationResultLocal
import com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreDetailsViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun StoreDetailScreen(
    modifier: Modifier = Modifier,
    storeLocationId: String,
    onClickPhone: (String) -> Unit,
    onClickNavigation: (Double, Double) -> Unit,
    onBack: () -> Unit,
    viewModel: StoreDetailsViewModel = hiltViewModel()
) {
    // observeAsState with no initial value yields null until each LiveData emits, and the State
    // objects themselves are handed to StoreDetailContent rather than their unwrapped values.
    val screenState = viewModel.screenState.observeAsState()
    val storeLocation = viewModel.storeLocation.observeAsState()
    val openingHours = viewModel.openingHours.observeAsState()
    val locationContext = currentLocationResultLocal.current
    val scrollState = rememberScrollState()

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Header height is derived from the screen width at a fixed ratio
    val screenHeight = configuration.screenWidthDp.dp / 1.15f

    // Ensures the coordinate-based reload runs at most once, even if the location keeps updating
    // after the first fix.
    var initStoreDetail by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition and loads the store
    // without coordinates, before any location is known.
    LaunchedEffect(Unit) {
        viewModel.updateStoreLocationId(storeLocationId)
    }

    // Restarts whenever the coordinates change; a null context or null latandLong leaves the flag
    // false, so a later non-null value still triggers the reload.
    LaunchedEffect(locationContext?.latandLong) {
        if (!initStoreDetail) {
            locationContext?.latandLong?.let {
                initStoreDetail = true
                viewModel.updateStoreLocationId(
                    storeLocationId,
                    it
                )
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(
                modifier = Modifier,
                showDivider = false,
                onBack = onBack
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(StoreDetailScreenConstants.backgroundContent),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the scaffold's top padding is applied, and a null screen state before the
                // first emission falls back to ScreenState.NORMAL.
                StateView(modifier = Modifier.padding(top = padding.calculateTopPadding()),
                    screenState = screenState.value ?: ScreenState.NORMAL,
                    content = {
                        StoreDetailContent(
                            scrollState,
                            storeLocation,
                            openingHours,
                            screenWidth,
                            screenHeight,
                            locationContext,
                            onClickNavigation,
                            onClickPhone
                        )
                    })
            }
        }
    )
}
