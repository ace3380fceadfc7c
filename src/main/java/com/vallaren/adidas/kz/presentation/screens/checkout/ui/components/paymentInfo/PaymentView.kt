/*
 * Chooses between the prompt row and the filled-in row for payment and gives both the same click
 * modifier. The filled-in row is used only when the section is not disabled and the pre-order
 * carries a non-empty payment type title.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.paymentInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo.NotSelectedOrderInfoView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo.SelectedOrderInfoView

/**
 * The payment section of the final step. It can't be opened while showDisabled (no delivery
 * chosen yet).
 */
@Composable
fun PaymentView(
    modifier: Modifier = Modifier,
    preOrder: PreOrderEntity?,
    showDisabled: Boolean,
    onPayment: () -> Unit = {},
) {
    // With enabled = !showDisabled, taps on a disabled section do nothing; remember keeps the
    // interaction source across recompositions.
    val clickModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = !showDisabled,
        onClick = { onPayment() }
    )
    val payment = preOrder?.payment
    // A missing pre-order, payment or title counts as empty and shows the prompt, which stays
    // enabled unless showDisabled is set.
    if (showDisabled || payment?.paymentTypeTitle.isNullOrEmpty()) {
        NotSelectedOrderInfoView(
            modifier = clickModifier,
            title = stringResource(id = R.string.checkout_order_info_payment_title),
            hint = stringResource(id = R.string.checkout_order_info_payment_title_info),
            enabled = !showDisabled
        )
    } else {
        SelectedOrderInfoView(
            modifier = clickModifier,
            title = stringResource(id = R.string.checkout_order_info_payment_title),
            map = listOf(Pair(false, payment?.paymentTypeTitle))
        )
    }
}
