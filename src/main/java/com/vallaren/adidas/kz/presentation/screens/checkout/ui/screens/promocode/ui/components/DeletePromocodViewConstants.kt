/*
 * Holds fixed dp padding sizes and a ColorAssets background color for laying out a view's header.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets

object DeletePromocodViewConstants {
    /**
     * Top and horizontal padding are separate fields, so each can change alone.
     */
    val headerPaddingTop = 16.dp
    val headerPaddingHorizontal = 16.dp
    val background = ColorAssets.adiWhite
}
