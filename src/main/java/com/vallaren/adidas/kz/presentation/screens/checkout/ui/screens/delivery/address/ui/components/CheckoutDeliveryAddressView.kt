/*
 * Shows the checkout step where the user picks a saved delivery address, edits one, adds a new
 * one, or confirms the choice. The address list, the screen state and the button's loading flag
 * come from LiveData in the injected view model. The selected address is not kept here: the caller
 * passes it in as entity and gets changes through onSelectAddress. The list is fetched once when
 * the view enters composition. While the button is loading, taps on addresses and on the add row
 * are ignored.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.CheckoutDeliveryAddressViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The caller owns the selection: the view only shows entity as selected and reports taps, so
 * entity must be updated from onSelectAddress for the highlight and the button to change.
 */
@Composable
fun CheckoutDeliveryAddressView(
    modifier: Modifier = Modifier,
    entity: AddressEntity?,
    onSelectAddress: (AddressEntity) -> Unit,
    onAddAddress: () -> Unit,
    onEditAddress: (Int?) -> Unit,
    onSaveAddress: () -> Unit,
    model: CheckoutDeliveryAddressViewModel = hiltViewModel()
) {
    // observeAsState gives null until the LiveData emits, so each use below supplies its own
    // fallback.
    val screenState by model.screenState.observeAsState()
    val addresses by model.addresses.observeAsState()
    val loadingButton by model.loadingButton.observeAsState()
    // The Unit key makes the fetch run once each time the view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchAddresses()
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null state before the first emission is shown as NORMAL, so the list renders empty
        // rather than blank.
        StateView(modifier = modifier, screenState = screenState ?: ScreenState.NORMAL) {
            // The content lambda hands back a modifier, which is extended here; weight(1f) lets
            // the list take the space left above the button.
            LazyColumn(modifier = it
                .fillMaxSize()
                .weight(1f)
                .padding(CheckoutDeliveryAddressViewConstants.paddingsContent)
                .background(CheckoutDeliveryAddressViewConstants.backgroundContent)) {
                // A null list counts as empty, so only the add row is shown.
                items(addresses ?: emptyList()) {
                    // An address is highlighted when its id equals the id of the caller's entity.
                    CheckoutAddressItemView(
                        modifier = Modifier
                            .padding(top = CheckoutDeliveryAddressViewConstants.paddingTopAddress),
                        address = it,
                        isSelected = entity?.id == it.id,
                        onClick = { if (loadingButton != true) onSelectAddress(it) },
                        onEdit = { if (loadingButton != true) onEditAddress(it.id) }
                    )
                }
                item {
                    // The interaction source is remembered so it survives recomposition, and with
                    // indication null the row shows no ripple when tapped.
                    val addAddressInteractionSource = remember { MutableInteractionSource() }
                    Row(modifier = modifier
                        .height(CheckoutDeliveryAddressViewConstants.height)
                        .fillMaxWidth()
                        .padding(top = CheckoutDeliveryAddressViewConstants.paddingTopAddress)
                        .background(CheckoutDeliveryAddressViewConstants.background)
                        .border(
                            CheckoutDeliveryAddressViewConstants.borderWidth,
                            CheckoutDeliveryAddressViewConstants.borderColor
                        )
                        .clickable(
                            interactionSource = addAddressInteractionSource,
                            indication = null,
                            onClick = { if (loadingButton != true) onAddAddress() }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        TextBoldView(
                            modifier = Modifier
                                .weight(CheckoutDeliveryAddressViewConstants.textWeight)
                                .padding(vertical = CheckoutDeliveryAddressViewConstants.textPadding)
                                .padding(horizontal = CheckoutDeliveryAddressViewConstants.textPadding),
                            text = stringResource(id = R.string.checkout_add_address),
                            fontSize = CheckoutDeliveryAddressViewConstants.textSize14
                        )
                        // A strip one border width wide and as tall as the row, filled with the
                        // border color, acts as a vertical divider between the label and the icon
                        // box.
                        Spacer(
                            modifier = Modifier
                                .width(CheckoutDeliveryAddressViewConstants.borderWidth)
                                .fillMaxHeight()
                                .background(CheckoutDeliveryAddressViewConstants.borderColor)
                        )
                        Box(modifier = Modifier
                            .width(CheckoutDeliveryAddressViewConstants.editWidth)
                            .fillMaxHeight()
                            , contentAlignment = Alignment.Center) {
                            ImageAssetView(modifier = Modifier, imageAsset = CheckoutDeliveryAddressViewConstants.editImage)
                        }
                    }
                }
            }
        }
        // The button is enabled only when entity has a non-null id, and a null loading flag is
        // treated as false.
        AdiLoadButtonView(
            modifier = Modifier
                .padding(CheckoutDeliveryAddressViewConstants.paddingButton),
            title = stringResource(id = R.string.basket_create_order).uppercase(),
            isLoading = loadingButton ?: false,
            enabled = entity?.id != null,
            onClick = {
                entity?.let {
                    // onSaveAddress runs only if the view model invokes the callback it is given;
                    // nothing happens here when entity is null.
                    model.saveAddresses(it) { onSaveAddress() }
                }
            }
        )
    }
}

@Preview
@Composable
fun CheckoutDeliveryAddressViewPreview() {
    // No model is passed, so the default hiltViewModel() is used and the preview needs a
    // Hilt-provided view model.
    CheckoutDeliveryAddressView(
        entity = null,
        onSelectAddress = {},
        onAddAddress = {},
        onEditAddress = {},
        onSaveAddress = {}
    )
}
