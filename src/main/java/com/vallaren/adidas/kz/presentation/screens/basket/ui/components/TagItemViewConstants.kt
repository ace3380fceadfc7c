/*
 * Text size, text colour and two bottom paddings for basket tag rows: 0 dp for a row and 8 dp for
 * the last one.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes

object TagItemViewConstants {
    val textSize = FontSizes.defaultSize14
    val colorText = ColorAssets.adiDarkestGrey
    val paddingBottom = 0.dp
    val paddingBottomLast = 8.dp
}
