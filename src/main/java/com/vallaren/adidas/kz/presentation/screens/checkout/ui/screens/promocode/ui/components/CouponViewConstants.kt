/*
 * Groups the fixed sizes, colors, image, line limit and duration that style a coupon view. Each is
 * a plain read-only value with no shared mutable state.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object CouponViewConstants {
    val textSize36 = 36.sp
    val textColorWhite = ColorAssets.adiWhite
    val percentViewWidth = 83.dp
    val viewHeight = 104.dp
    val copyImage = ImageAssets.copy
    /**
     * Takes its value from the shared Paddings object, so it follows app-wide spacing.
     */
    val paddingHorizontal8 = Paddings.defaultPadding8
    val borderWidth = 1.dp
    val loopSand = ColorAssets.loopSand
    val couponDataWeight = 1f
    val paddingDataHorizontal = 13.dp
    val paddingDataVertical = 10.dp
    val couponDataValueLineLimit = 2
    /**
     * The L suffix makes this a Long, the type that duration parameters commonly take.
     */
    val durationVibrationEffect = 200L
}
