/*
 * Turns hiding the given sheet state into one suspend call that must be made from a coroutine.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class WishlistMainMenuHideSheet(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke() = sheetState.hide()
}
