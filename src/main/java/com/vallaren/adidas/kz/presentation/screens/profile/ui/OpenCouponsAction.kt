/*
 * Returns a click handler that, while disableButtons is false, reports a voucher-view analytics
 * event through the view model and then opens coupons.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenCouponsAction(
    viewModel: ProfileViewModel,
    openCoupons: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // Only this coupon entry point reports analytics; OpenCouponsFromOrdersAction calls
        // openCoupons alone.
        viewModel.analytics.sendVoucherView()
        openCoupons()
    }
}
