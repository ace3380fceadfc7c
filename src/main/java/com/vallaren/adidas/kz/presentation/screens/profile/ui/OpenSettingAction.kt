package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenSettingAction(
    openSetting: () -> Unit,
    disableButtons: MutableState<Boolean>
): () -> Unit = {
    if (!disableButtons.value) {
        // The flag is read on each click, so later changes apply.
        openSetting()
    }
}
