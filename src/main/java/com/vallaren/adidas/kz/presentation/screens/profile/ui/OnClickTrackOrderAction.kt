package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState

/** Создание функции с проверкой на возможность нажатия */
internal fun OnClickTrackOrderAction(
    onClickTrackOrder: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // No tracking screen opens while buttons are disabled at click time.
        onClickTrackOrder()
    }
}
