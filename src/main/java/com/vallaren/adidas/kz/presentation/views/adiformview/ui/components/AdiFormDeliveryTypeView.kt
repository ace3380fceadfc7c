/*
 * Shows a full-width dialog that lists the delivery types for a city and reports the one the user
 * picks. The composable reads two LiveData streams from a Hilt-provided view model and asks it to
 * fetch types whenever the city id changes. It renders the list inside StateView according to the
 * current screen state. Selection and closing are both passed up through callbacks, and this
 * composable never calls onClose after a selection.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormDeliveryTypeViewModel
import com.vallaren.adidas.kz.presentation.views.deliveryView.typeView.DeliveryTypeItemView
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun AdiFormDeliveryTypeView(
    modifier: Modifier = Modifier,
    cityId: String,
    showOnlyAddressType: Boolean,
    onSelect: (DeliveryTypeItemEntity) -> Unit = {},
    onClose: () -> Unit = {},
    viewModel: AdiFormDeliveryTypeViewModel = hiltViewModel(),
) {
    // Both values are null until their LiveData first emits, so the code below guards each one
    // with a fallback or a null check.
    val screenState by viewModel.screenState.observeAsState()
    val deliveryTypes by viewModel.deliveryTypes.observeAsState()

    // The effect is keyed on cityId only, so changing showOnlyAddressType alone does not trigger a
    // new fetch. An empty cityId skips the request, and whatever list was already loaded stays.
    LaunchedEffect(key1 = cityId) {
        if (cityId.isNotEmpty()) {
            viewModel.fetchDeliveryType(cityId, showOnlyAddressType)
        }
    }

    // A back press or outside tap calls onClose. Setting usePlatformDefaultWidth to false lets the
    // content grow wider than the platform's default dialog width.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                AdiTopBarLeftTitle(
                    Modifier,
                    stringResource(id = R.string.checkout_delivery_view_title),
                    false,
                    onBack = onClose,
                )
            },
        ) { paddings ->

            StateView(
                modifier = modifier
                    .fillMaxSize()
                    .padding(top = paddings.calculateTopPadding())
                    .background(AdiFormDeliveryTypeViewConstants.colorBackground),
                screenState = screenState ?: ScreenState.NORMAL,
            ) {
                // If nothing has been emitted yet or the list is empty, nothing is drawn in this
                // content slot.
                deliveryTypes?.let { locations ->
                    if (locations.isNotEmpty()) {
                        // The list uses the modifier that StateView passes to its content lambda,
                        // not the outer one.
                        LazyColumn(
                            modifier = it.fillMaxWidth(),
                        ) {
                            // The index is ignored, and each row forwards its click straight to
                            // onSelect with that row's entity.
                            itemsIndexed(locations) { _, location ->
                                DeliveryTypeItemView(
                                    modifier = Modifier,
                                    delivery = location,
                                    onItemClick = onSelect,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
