package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components

import androidx.compose.ui.unit.dp

object PromocodeViewConstants {
    /**
     * Space above each coupon card in a list of coupons.
     */
    val paddingTopCouponView = 16.dp
}
