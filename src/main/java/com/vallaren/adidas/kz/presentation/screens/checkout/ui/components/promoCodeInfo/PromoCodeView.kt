/*
 * Shows the promo-code section as a prompt when the pre-order has no codes, and as a list of codes
 * otherwise. The row is clickable in both cases and calls onPromocode.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.promoCodeInfo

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
 * The promo-code section of the final step: the applied codes, or a prompt to add one.
 */
@Composable
fun PromoCodeView(
    modifier: Modifier = Modifier,
    preOrder: PreOrderEntity?,
    onPromocode: () -> Unit = {},
) {
    val clickModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onPromocode() }
    )
    val promoCodes = preOrder?.promoCode
    // A null pre-order, a null list and an empty list all lead to the prompt.
    if (promoCodes.isNullOrEmpty()) {
        NotSelectedOrderInfoView(
            modifier = clickModifier,
            title = stringResource(id = R.string.checkout_order_info_promo_code_title),
            hint = stringResource(id = R.string.checkout_order_info_promo_code_title_info)
        )
    } else {
        // Each code becomes two pairs: its code in bold, then its info in regular text, and empty
        // parts are dropped by SelectedOrderInfoView. With two codes where the second has no info,
        // three lines show: code 1, info 1, code 2.
        SelectedOrderInfoView(
            modifier = clickModifier,
            title = stringResource(id = R.string.checkout_order_info_promo_code_title),
            map = promoCodes.flatMap { listOf(Pair(true, it.code), Pair(false, it.info)) }
        )
    }
}
