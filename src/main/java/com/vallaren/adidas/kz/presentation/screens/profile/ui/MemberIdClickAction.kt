/*
 * Wraps onClickMemberId in a handler that does nothing while disableButtons is true, reading both
 * states on each click.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

/** Создание функции с проверкой на возможность нажатия */
internal fun MemberIdClickAction(
    user: State<UserEntity?>,
    disableButtons: MutableState<Boolean>,
    onClickMemberId: (String) -> Unit
): () -> Unit = {
    if (!disableButtons.value) {
        // A null anywhere in this chain skips the callback without error.
        user.value?.customer?.loyalty?.qr?.let(onClickMemberId)
    }
}
