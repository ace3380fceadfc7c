/*
 * Renders the checkout delivery section from a possibly null PreOrderEntity. It shows an empty
 * prompt when details are missing and a filled summary otherwise. The address and receiver are
 * copied into remembered state. If either is null, NotSelectedOrderInfoView is shown; otherwise
 * SelectedOrderInfoView gets a list of flagged text rows. Both branches pass taps to onClick
 * through a clickable modifier with no visual indication.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.deliveryInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo.NotSelectedOrderInfoView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo.SelectedOrderInfoView

@Composable
fun DeliveryView(
    modifier: Modifier = Modifier,
    entity: PreOrderEntity?,
    onClick: () -> Unit = {},
) {
    // Both states are keyed on entity, so they are rebuilt whenever a different entity arrives.
    // Nothing in this function writes to them afterwards.
    val deliveryAddress = remember(entity) { mutableStateOf(entity?.deliveryAddress) }
    val deliveryReceiver = remember(entity) { mutableStateOf(entity?.deliveryReceiver) }

    // Both parts are required. An address without a receiver, or a receiver without an address,
    // still shows the unselected prompt.
    if (deliveryAddress.value == null || deliveryReceiver.value == null) {
        NotSelectedOrderInfoView(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
            title = stringResource(id = R.string.checkout_order_info_delivery_title),
            hint = stringResource(id = R.string.checkout_order_info_delivery_title_info)
        )
    } else {
        SelectedOrderInfoView(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
            title = stringResource(id = R.string.checkout_order_info_delivery_title),
            map = listOf(
                Pair(true, deliveryReceiver.value?.fullOrderName()),
                Pair(true, deliveryReceiver.value?.middleName),
                Pair(first = false, second = if (deliveryAddress.value?.streetId.isNullOrEmpty()) {
                    // A null or empty streetId makes this row show the warehouse title instead of
                    // the street line.
                    deliveryAddress.value?.warehouseTitle
                } else {
                    deliveryAddress.value?.fullStreet()
                }),
                Pair(first = false, second = deliveryAddress.value?.cityTitle),
                Pair(first = false, second = deliveryReceiver.value?.phoneNumber),
            )
        )
    }
}
