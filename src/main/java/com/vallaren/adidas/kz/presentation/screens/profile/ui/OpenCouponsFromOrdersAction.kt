package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenCouponsFromOrdersAction(
    openCoupons: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // Unlike the coupons action, this path sends no voucher analytics event.
        openCoupons()
    }
}
