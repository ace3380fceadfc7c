package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenCartAction(
    openCart: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // The cart opens only when disableButtons is false at click time.
        openCart()
    }
}
