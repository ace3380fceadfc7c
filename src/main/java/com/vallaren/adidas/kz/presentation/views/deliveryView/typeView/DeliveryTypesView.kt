/*
 * Shows the delivery types for one city under a fixed title bar. When `cityId` changes, it asks
 * the view model to fetch the types. It then renders whatever the view model's `screenState` and
 * `deliveryTypes` LiveData hold. `StateView` decides from the screen state whether to show the
 * list. Each row is wired to one of two callbacks depending on its type.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryType
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCityViewConstants
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun DeliveryTypesView(
    modifier: Modifier = Modifier,
    cityId: String,
    showOnlyAddressType: Boolean = false,
    onStreetChoose:(delivery: DeliveryTypeItemEntity) -> Unit = {},
    onWarehouseChoose:(delivery: DeliveryTypeItemEntity) -> Unit = {},
    viewModel: DeliveryTypeViewModel = hiltViewModel()
) {
    // Both values are null until the LiveData emits, so `screenState` falls back to
    // `ScreenState.NORMAL` below.
    val screenState by viewModel.screenState.observeAsState()
    val deliveryTypes by viewModel.deliveryTypes.observeAsState()

    // Keyed on `cityId` only, so changing `showOnlyAddressType` alone does not trigger a new
    // fetch.
    LaunchedEffect(cityId){
        // An empty `cityId` skips the fetch, leaving whatever list the view model already holds.
        if(cityId.isNotEmpty()) {
            viewModel.fetchDeliveryType(cityId, showOnlyAddressType)
        }
    }

    // The caller's `modifier` is not applied to this Column; it is passed to `StateView` further
    // down.
    Column(Modifier.fillMaxSize().background(DeliveryCityViewConstants.background)) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(DeliveryCityViewConstants.heightBar)
                .background(DeliveryCityViewConstants.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.checkout_delivery_view_title).uppercase(),
                Modifier.padding(
                    start = DeliveryCityViewConstants.paddingHorizontalBar,
                    end = DeliveryCityViewConstants.paddingHorizontalBar
                ),
                fontFamily = DeliveryCityViewConstants.fontTitle,
                fontSize = DeliveryCityViewConstants.sizeFont,
                textAlign = TextAlign.Center,
                maxLines = DeliveryCityViewConstants.maxLines
            )
        }
        // The lambda's `modifier` parameter shadows the outer one, so the list below uses the
        // modifier supplied by `StateView`.
        StateView(
            modifier
                .fillMaxSize()
                .background(DeliveryTypesViewConstants.colorBackground),
            screenState = screenState ?: ScreenState.NORMAL) { modifier ->
            deliveryTypes?.let { types->
                if(types.isNotEmpty()) {
                    // Nothing is drawn when the list is null or empty.
                    LazyColumn(modifier.fillMaxWidth()) {
                        // A null `type` is compared as an empty string. A row whose type equals
                        // `DeliveryType.warehouse.value` calls `onWarehouseChoose`. Every other
                        // row, including a null type, calls `onStreetChoose`.
                        itemsIndexed(types) { _, type ->
                            DeliveryTypeItemView(
                                Modifier,
                                delivery = type,
                                onItemClick = if( (type.type ?: "") == DeliveryType.warehouse.value) onWarehouseChoose else onStreetChoose
                            )
                        }
                    }
                }
            }
        }
    }
}
