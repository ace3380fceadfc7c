/*
 * Holds the fixed size at which the wishlist heart is drawn.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object WishListButtonConstants {
    val imageSize = DpSize(24.dp, 24.dp)
}
