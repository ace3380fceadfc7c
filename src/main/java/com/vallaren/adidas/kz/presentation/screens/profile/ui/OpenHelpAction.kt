package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenHelpAction(
    openHelp: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // Help opens only while buttons are enabled, checked on each click.
        openHelp()
    }
}
