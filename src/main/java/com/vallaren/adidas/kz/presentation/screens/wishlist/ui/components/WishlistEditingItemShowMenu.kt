package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.runtime.MutableState

/**
 * Sets the shared showMainMenu state to true, so composables that read it recompose with the new
 * value.
 */
internal class WishlistEditingItemShowMenu(
    private val showMainMenu: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        showMainMenu.value = true
    }
}
