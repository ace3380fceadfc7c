/*
 * Holds the text size CouponsView uses for its no-coupons message.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.ui.unit.sp

object CouponsViewConstants {
    val sizeText = 14.sp
}
