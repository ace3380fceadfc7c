/*
 * Calls onClose once the sheet has become hidden, and does nothing while it remains visible.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class CartEditingItemDismissCallbackSecond(
    private val sheetState: SheetState,
    private val onClose: () -> Unit
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        // The throwable is ignored, so the outcome depends only on whether sheetState reports the
        // sheet as visible.
        if (!sheetState.isVisible) {
            onClose()
        }
    }
}
