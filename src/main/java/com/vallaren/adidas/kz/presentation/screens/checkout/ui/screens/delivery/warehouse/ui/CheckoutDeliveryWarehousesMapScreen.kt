/*
 * Shows the checkout's pickup warehouses on a map as clustered markers and lets the user pick one
 * from a bottom sheet. The screen asks the view model to fetch warehouses once, observes its
 * screen state and warehouse list, and hands the list, the view model and onBack to
 * WarehousesContent inside a StateView. CustomRendererClustering sets up the cluster manager,
 * renderer and click listeners, and keeps the tapped warehouse in local state. While that state is
 * non-null it shows WarehouseInfo, which lists the title, the weekly hours and a pick button.
 * Closing the sheet or picking a warehouse clears the state before anything else happens.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.clustering.rememberClusterManager
import com.google.maps.android.compose.clustering.rememberClusterRenderer
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarBase
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.CheckoutDeliveryWarehousesMapViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.support.states.ScreenState
import kotlinx.coroutines.launch

/**
 * Entry composable for the map step. The back callback goes to both the top bar and the content,
 * so either one can leave the screen.
 */
@Composable
fun CheckoutDeliveryWarehousesMapScreen(
    modifier: Modifier = Modifier,
    viewModel: CheckoutDeliveryWarehousesMapViewModel = hiltViewModel(),
    onBack: () -> Unit = {}
) {
    // observeAsState yields null until the LiveData emits, so screenState can be null on the first
    // frames and falls back to NORMAL below. allWarehouses is passed on while it may still be
    // null.
    val screenState by viewModel.screenState.observeAsState()
    val allWarehouses by viewModel.allWarehouses.observeAsState()

    // Keyed on Unit, so the fetch runs once each time this screen enters composition, not on every
    // recomposition. Leaving the screen and coming back triggers a new fetch.
    LaunchedEffect(Unit, block = {
        viewModel.fetchAllWarehouses()
    })

    Scaffold(modifier = modifier, topBar = {
        AdiTopBarBase() {
            TopBarContent(modifier, onBack)
        }
    }, content = { innerPadding ->
        StateView(
            modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
            screenState = screenState ?: ScreenState.NORMAL
        ) {
            WarehousesContent(list = allWarehouses, model = viewModel, onBack = onBack)
        }
    })
}

/**
 * Draws the warehouse markers with clustering and owns the selected-warehouse state that drives
 * the info sheet. Every cluster-manager use is guarded with ?. because the remembered manager is
 * nullable.
 */
@Composable
internal fun CustomRendererClustering(
    items: List<MapItem>,
    cameraPosition: CameraPositionState,
    onSelectWarehouse: (WarehouseItemEntity) -> Unit
) {
    val configuration = LocalConfiguration.current

    // The dp values are turned into plain integers for the algorithm. For example, a 411 x 891 dp
    // screen passes 411 and 891, not pixel counts.
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    val clusterManager: ClusterManager<MapItem>? = rememberClusterManager()

    // A non-null value here is the only thing that shows the bottom sheet. Both close and select
    // reset it to null.
    var selectedWarehouse: WarehouseItemEntity? by remember { mutableStateOf(null) }

    // This runs on every recomposition, so the algorithm is rebuilt with the current screen size.
    // After a rotation, for example, the width and height arrive swapped.
    clusterManager?.setAlgorithm(
        NonHierarchicalViewBasedAlgorithm(
            screenWidth.value.toInt(),
            screenHeight.value.toInt()
        )
    )

    // Clusters are drawn as their item count as text, so a group of 12 warehouses shows "12". A
    // single warehouse is drawn as the map icon.
    val clusterRenderer: ClusterRenderer<MapItem>? = rememberClusterRenderer(
        clusterContent = { cluster ->
            TextRegularView(
                text = cluster.size.toString(),
                fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                maxLines = Int.MAX_VALUE
            )
        },
        clusterItemContent = {
            ImageAssetView(
                modifier = Modifier,
                imageAsset = ImageAssets.map
            )
        },
        clusterManager = clusterManager
    )

    val scope = rememberCoroutineScope()

    // SideEffect runs after each successful composition, so the listeners are reinstalled with the
    // current coroutine scope and state setter.
    SideEffect {
        clusterManager?.setOnClusterClickListener() { cluster ->
            scope.launch {
                // The camera move runs in the remembered scope, so the listener returns at once
                // instead of waiting for the animation.
                animateToCluster(cameraPosition, cluster)
            }
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs after the camera animation starts.
            return@setOnClusterClickListener false
        }

        clusterManager?.setOnClusterItemClickListener {
            // Storing the warehouse triggers a recomposition that shows WarehouseInfo for it. A
            // later tap on another marker replaces the selection.
            selectedWarehouse = it.warehouse
            return@setOnClusterItemClickListener false
        }
    }

    SideEffect {
        clusterRenderer?.let {
            // The renderer is reassigned only when it differs, so the same instance is not set
            // again on every composition.
            if (clusterManager?.renderer != clusterRenderer) {
                clusterManager?.renderer = it
            }
        }
    }

    clusterManager?.let {
        // Hands the current item list to the manager. A new list on recomposition updates the
        // markers on the map.
        Clustering(
            items = items,
            clusterManager = it,
        )
    }

    selectedWarehouse?.let {
        // Keyed on the caller's callback, so a new onSelectWarehouse gives a fresh lambda. The
        // selection is cleared first, so the sheet leaves composition, and only then is the choice
        // forwarded.
        val onSelect = remember(onSelectWarehouse) {
            { warehouseItemEntity: WarehouseItemEntity ->
                selectedWarehouse = null
                onSelectWarehouse(warehouseItemEntity)
            }
        }

        // Needs no key because it only writes the state held above, which stays the same across
        // recompositions.
        val onClose = remember {
            {
                selectedWarehouse = null
            }
        }
        WarehouseInfo(
            it,
            onSelectWarehouse = onSelect,
            onClose = onClose
        )
    }
}

/**
 * Bottom sheet for one warehouse. It shows the name, a subtitle, the opening hours and a button
 * that reports the warehouse through onSelectWarehouse. It does not hide itself; the caller
 * removes it by clearing its state.
 */
@Composable
private fun WarehouseInfo(
    warehouse: WarehouseItemEntity,
    onSelectWarehouse: (WarehouseItemEntity) -> Unit,
    onClose: () -> Unit
) {
    // With skipPartiallyExpanded set to false, the sheet may rest half-open before the user drags
    // it to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // A swipe down or a tap outside calls onClose, which clears the selection so the caller stops
    // composing this sheet.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(CheckoutDeliveryWarehousesMapScreenConstants.roundedCorner)
    ) {
        // Bottom padding equal to the navigation bar height keeps the pick button above the system
        // bar.
        Column(
            modifier = Modifier.padding(
                bottom = WindowInsets.navigationBars
                    .asPaddingValues()
                    .calculateBottomPadding()
            )
        ) {
            Row(
                modifier = Modifier.padding(CheckoutDeliveryWarehousesMapScreenConstants.defaultPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageAssetView(
                    modifier = Modifier
                        .padding(end = CheckoutDeliveryWarehousesMapScreenConstants.defaultPadding),
                    imageAsset = ImageAssets.map
                )

                Column {
                    TextRegularView(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = warehouse.title,
                        fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                        maxLines = Int.MAX_VALUE
                    )
                    // The same subtitle resource is shown for every warehouse, tinted with the
                    // address colour.
                    TextRegularView(
                        text = stringResource(R.string.checkout_warehouse_map_view_subtitle),
                        fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                        color = CheckoutDeliveryWarehousesMapScreenConstants.colorAddress,
                        maxLines = Int.MAX_VALUE
                    )
                }
            }

            Row(
                modifier = Modifier.padding(CheckoutDeliveryWarehousesMapScreenConstants.paddingsSchedule),
                verticalAlignment = Alignment.Top
            ) {
                ImageAssetView(
                    modifier = Modifier
                        .padding(end = CheckoutDeliveryWarehousesMapScreenConstants.defaultPadding),
                    imageAsset = ImageAssets.calendar
                )
                Column() {
                    // The schedule is read by position: index 0 is Monday through index 6 is
                    // Sunday. A missing index, or an entry without both times, simply drops that
                    // day's row. When the list is null or empty, the raw schedule text is shown
                    // instead.
                    if (!warehouse.schedule.isNullOrEmpty()) {
                        warehouse.schedule?.getOrNull(0)?.let {
                            // Example: startTime "10:00" and endTime "20:00" give the short day
                            // label, a colon, three tabs, then "10:00-20:00". Both times are
                            // checked non-null first, so a day with only one time gives no row at
                            // all.
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    modifier = Modifier
                                        .padding(bottom = CheckoutDeliveryWarehousesMapScreenConstants.bottomPaddingScheduleItem),
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.monday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                        // Tuesday row. It uses the same filter and format, read from index 1.
                        warehouse.schedule?.getOrNull(1)?.let {
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    modifier = Modifier
                                        .padding(bottom = CheckoutDeliveryWarehousesMapScreenConstants.bottomPaddingScheduleItem),
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.tuesday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                        // Wednesday row, read from index 2.
                        warehouse.schedule?.getOrNull(2)?.let {
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    modifier = Modifier
                                        .padding(bottom = CheckoutDeliveryWarehousesMapScreenConstants.bottomPaddingScheduleItem),
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.wednesday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                        // Thursday row, read from index 3.
                        warehouse.schedule?.getOrNull(3)?.let {
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    modifier = Modifier
                                        .padding(bottom = CheckoutDeliveryWarehousesMapScreenConstants.bottomPaddingScheduleItem),
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.thursday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                        // Friday row, read from index 4.
                        warehouse.schedule?.getOrNull(4)?.let {
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    modifier = Modifier
                                        .padding(bottom = CheckoutDeliveryWarehousesMapScreenConstants.bottomPaddingScheduleItem),
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.friday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                        // Saturday row, read from index 5.
                        warehouse.schedule?.getOrNull(5)?.let {
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    modifier = Modifier
                                        .padding(bottom = CheckoutDeliveryWarehousesMapScreenConstants.bottomPaddingScheduleItem),
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.saturday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                        // Sunday row, read from index 6. It has no bottom padding, unlike the
                        // other days, because it is the last line in the column.
                        warehouse.schedule?.getOrNull(6)?.let {
                            if (it.startTime != null && it.endTime != null) {
                                TextRegularView(
                                    text = String.format(
                                        "%s:\t\t\t%s-%s",
                                        stringResource(R.string.sunday_short),
                                        it.startTime ?: "",
                                        it.endTime ?: ""
                                    ),
                                    fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                                    maxLines = Int.MAX_VALUE
                                )
                            }
                        }
                    } else {
                        // Used only when there is no usable schedule list. A null rawSchedule
                        // becomes an empty text, so the calendar row still appears, with blank
                        // hours.
                        TextRegularView(
                            text = warehouse.rawSchedule ?: "",
                            fontSize = CheckoutDeliveryWarehousesMapScreenConstants.sizeTextInfo,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
            }

            // The title resource is upper-cased in code. The click passes this warehouse to the
            // caller's onSelect, which clears the selection and closes the sheet before the caller
            // acts on the choice.
            AdiButtonView(
                modifier = Modifier.padding(CheckoutDeliveryWarehousesMapScreenConstants.defaultPadding),
                title = stringResource(R.string.checkout_peek_here).uppercase(),
                onClick = {
                    onSelectWarehouse(warehouse)
                }
            )
        }
    }
}
