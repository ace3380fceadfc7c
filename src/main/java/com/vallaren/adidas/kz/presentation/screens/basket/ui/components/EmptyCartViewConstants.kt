/*
 * Fixed spacing, title size and button icon used only by EmptyCartView.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets

object EmptyCartViewConstants {
    /**
     * The top gap of the title; the subtitle and button gaps follow.
     */
    val paddingTopTitle = 20.dp
    val paddingHorizontal = 16.dp
    val paddingTopSubTitle = 8.dp
    val paddingTopButton = 16.dp
    val titleFontSize: TextUnit = FontSizes.defaultSize18
    val iconButton = ImageAssets.arrowRight
}
