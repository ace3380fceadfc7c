/*
 * Returns a click handler that, unless disableButtons is true at click time, logs a
 * membership-card analytics event and then calls openBonus.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenBonusAction(
    viewModel: ProfileViewModel,
    openBonus: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // Sent before openBonus runs, so the tap is recorded first.
        viewModel.analytics.sendProfileOpenMembershipCard()
        openBonus()
    }
}
