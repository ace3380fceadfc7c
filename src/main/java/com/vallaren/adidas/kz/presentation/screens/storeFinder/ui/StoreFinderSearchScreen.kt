/*
 * Wires the store search screen to the activity's position and permission results. Both are read
 * from composition locals, and each new position is pushed into the view model through
 * updateLocation. The view model's screenState, stores, showMap and location then decide what is
 * drawn. A single when, checked in order, picks a loader, a permission prompt, nothing, an empty
 * message, or the list or map. StoreItem, hasLocationPermission and askLocationPermission are
 * internal, so other screens in the module can use them.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.loader.AdiLoaderView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.compositionLocals.currentLocationResultLocal
import com.vallaren.adidas.kz.presentation.compositionLocals.permissionResultLocal
import com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreFinderSearchViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The stores near the user, nearest first, as a list or on the map. The position comes from the
 * activity's location updates; without location permission the screen asks for it, and the
 * activity starts the updates once it is granted.
 */
@Composable
fun StoreFinderSearchScreen(
    modifier: Modifier = Modifier,
    onSelectStore: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: StoreFinderSearchViewModel = hiltViewModel()
) {
    // The Context is also the Activity that askLocationPermission needs to make the request.
    val context = LocalContext.current
    val locationContext = currentLocationResultLocal.current
    // Read so that a grant or a refusal recomposes the screen
    val permissionResult = permissionResultLocal.current
    // Null until the view model sets a state; it is treated as NORMAL below.
    val screenState by viewModel.screenState.observeAsState()
    val stores by viewModel.stores.observeAsState()
    // False until the view model says otherwise, so the list is the starting view.
    val showMap by viewModel.showMap.observeAsState(false)
    // A null value is taken below to mean that no position is known yet.
    val location by viewModel.location.observeAsState()
    // The check reruns only when the permission result local changes, not on every recomposition.
    val hasPermission = remember(permissionResult) { hasLocationPermission(context) }

    // This runs once per entry into the composition. It checks again instead of using
    // hasPermission, so it reflects the permission at that moment.
    LaunchedEffect(Unit) {
        if (!hasLocationPermission(context)) askLocationPermission(context)
    }

    // Keyed on the coordinates, so each new position, null included, is passed to the view model
    // once.
    LaunchedEffect(locationContext?.latandLong) {
        viewModel.updateLocation(locationContext?.latandLong)
    }

    // Pull to refresh, through onRefresh below, refetches around the last known position, and does
    // nothing while there is none.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(R.string.store_location_title_search),
                onBack = onBack
            )
        }
    ) { padding ->
        StateView(
            modifier = Modifier
                .padding(top = padding.calculateTopPadding())
                .fillMaxSize()
                .background(StoreFinderSearchScreenConstants.backgroundContent),
            screenState = screenState ?: ScreenState.NORMAL,
            onRefresh = { location?.let { viewModel.fetchStores(it) } }
        ) {
            // stores is a delegated property, which can't be smart-cast; this local copy lets the
            // non-null branches below use it directly.
            val list = stores
            // The order matters. The position checks come first, so a list from an earlier fetch
            // is never shown without a position. With a position but no fetch result yet, nothing
            // is drawn.
            when {
                // Waiting for the first position
                location == null && hasPermission -> AdiLoaderView(modifier = Modifier.fillMaxSize())
                // With no position and no permission, the user gets the message plus a button that
                // asks again.
                location == null -> NoStores {
                    AdiButtonView(
                        title = stringResource(R.string.onboarding_turn_on_location),
                        onClick = { askLocationPermission(context) }
                    )
                }
                // No fetch has published yet, so the area stays blank.
                list == null -> Unit
                // An empty result shows the message with no action under it.
                list.isEmpty() -> NoStores {}
                else -> Column(modifier = Modifier.fillMaxSize()) {
                    // The icon shows the other mode: the map icon while the list is up, the store
                    // icon while the map is up.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = StoreFinderSearchScreenConstants.paddingHorizontal,
                                vertical = StoreFinderSearchScreenConstants.paddingText
                            ),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Switches between the list and the map
                        ImageAssetView(
                            modifier = Modifier.clickable { viewModel.toggleMap() },
                            imageAsset = if (showMap) StoreFinderSearchScreenConstants.iconStore
                            else StoreFinderSearchScreenConstants.iconMap,
                            size = DpSize(
                                StoreFinderSearchScreenConstants.sizeIcon,
                                StoreFinderSearchScreenConstants.sizeIcon
                            )
                        )
                    }
                    // Both views use the same list; a store without an id does nothing when
                    // chosen.
                    if (showMap) {
                        StoreMapView(
                            modifier = Modifier.fillMaxSize(),
                            stores = list,
                            onSelectStore = { store -> store.id?.let(onSelectStore) }
                        )
                    } else {
                        // Rows are composed lazily as they scroll into view.
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            items(list) { store ->
                                StoreItem(store) { store.id?.let(onSelectStore) }
                                // A divider follows every row, the last one included.
                                AdiDivider()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the shared "no stores" text, up to lineLimitNoStores lines, with whatever action the
 * caller puts under it.
 */
@Composable
private fun NoStores(action: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = StoreFinderSearchScreenConstants.paddingHorizontal,
                vertical = StoreFinderSearchScreenConstants.paddingVertical
            ),
        verticalArrangement = Arrangement.spacedBy(StoreFinderSearchScreenConstants.paddingVertical),
        horizontalAlignment = Alignment.Start
    ) {
        TextRegularView(
            text = stringResource(R.string.store_finder_no_stores),
            fontSize = StoreFinderSearchScreenConstants.sizeText,
            maxLines = StoreFinderSearchScreenConstants.lineLimitNoStores
        )
        action()
    }
}

/**
 * One row of the search list: the name on one line, the address and city on up to two lines, then
 * the distance. The whole row, padding included, is clickable, because the padding is applied
 * after clickable.
 */
@Composable
internal fun StoreItem(store: StoreLocationEntity, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = StoreFinderSearchScreenConstants.paddingHorizontal,
                vertical = StoreFinderSearchScreenConstants.paddingVertical
            ),
        verticalArrangement = Arrangement.spacedBy(StoreFinderSearchScreenConstants.paddingText)
    ) {
        TextBoldView(text = store.name, fontSize = StoreFinderSearchScreenConstants.sizeName, maxLines = 1)
        TextRegularView(
            text = listOfNotNull(store.address, store.city).joinToString(", "),
            fontSize = StoreFinderSearchScreenConstants.sizeText,
            maxLines = 2
        )
        (store.userDistance ?: store.distance)?.let {
            // userDistance wins over distance when both exist; with neither, there is no distance
            // line.
            TextRegularView(
                text = "$it km",
                fontSize = StoreFinderSearchScreenConstants.sizeText,
                color = StoreFinderSearchScreenConstants.colorSecondaryText
            )
        }
    }
}

/**
 * Either precision is enough: a user who granted only coarse location counts as having permission.
 */
internal fun hasLocationPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Asked with the activity's location request code, so the activity handles the answer: it reports
 * it and starts the location updates on a grant.
 */
internal fun askLocationPermission(context: Context) {
    (context as? Activity)?.let {
        // Reached only when the Context is itself an Activity; any other Context makes the request
        // silently do nothing. Both permissions are requested together, so the system dialog can
        // offer either precision.
        ActivityCompat.requestPermissions(
            it,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            Constants.LOCATION_REQUEST_CODE
        )
    }
}
