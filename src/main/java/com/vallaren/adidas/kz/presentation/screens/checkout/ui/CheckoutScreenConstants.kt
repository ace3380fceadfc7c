/*
 * Gathers fixed visual values for the checkout screen in one object: background colour, toolbar
 * icons and title padding, the look of the step indicator, the top padding of the content and an
 * icon for the first step. Every entry is a read-only val, so all readers share the same values.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object CheckoutScreenConstants {

    val background = ColorAssets.adiWhite

    val defaultWeight = 1f

    /*

        TOOLBAR

     */
    val leftIcon: ImageAsset = ImageAssets.chevronLeft

    val rightIcon: ImageAsset = ImageAssets.cross

    val titleIcon: ImageAsset = ImageAssets.deliveryTypeAddress

    val toolbarPaddingHorizontalTitleBar = Paddings.defaultPadding16

    /*

        STEPS INDICATOR

     */
    val colorActiveIndicator = ColorAssets.adiBlack

    val colorInactiveIndicator = ColorAssets.adiDarkGrey

    /**
     * Active and inactive indicators share a 16 dp width and differ only in height, 2 dp against 1
     * dp, and in colour.
     */
    val sizeActiveIndicator = DpSize(16.dp, 2.dp)

    val sizeInactiveIndicator = DpSize(16.dp, 1.dp)

    val countSteps = 5

    /*

        CONTENT

     */
    val topPaddingContent = 16.dp

    /*

        STEP_1

    */
    val paymentCardIcon: ImageAsset = ImageAssets.paymentCard
}
