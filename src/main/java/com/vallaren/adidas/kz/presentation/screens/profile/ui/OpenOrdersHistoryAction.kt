/*
 * Returns a click handler that, unless disableButtons is true when tapped, sends a profile orders
 * analytics event and then calls openOrdersHistory.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenOrdersHistoryAction(
    viewModel: ProfileViewModel,
    openOrdersHistory: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // Runs only on an allowed tap, so disabled taps send no event.
        viewModel.analytics.sendProfileViewOrders()
        openOrdersHistory()
    }
}
