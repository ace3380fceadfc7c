package com.vallaren.adidas.kz.presentation.screens.home.ui

import androidx.compose.runtime.State

/**
 * Команда profile click, передающая в callback признак авторизованного пользователя.
 */
internal class ProfileClickAction(private val onClickProfile: (Boolean) -> Unit, private val isLoggedUser: State<Boolean>) : () -> Unit {
    override fun invoke() {
        // Reads the login state at click time, so later changes are seen.
        onClickProfile(isLoggedUser.value == true)
    }
}
