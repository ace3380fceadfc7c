package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.ui.unit.dp

/**
 * Width of one action uncovered behind a swiped list row (basket and wishlist).
 */
object DeleteActionViewConstants {
    val widthAction = 80.dp
}
