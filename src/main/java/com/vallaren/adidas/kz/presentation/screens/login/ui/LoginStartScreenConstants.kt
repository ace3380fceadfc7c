/*
 * Layout values for LoginStartScreen: content paddings, the arrow icon shared by both buttons, the
 * sign-up button's white background with black text and icon, the style of the text links, and the
 * black backdrop behind the background image.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object LoginStartScreenConstants {
    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding16

    val iconButton = ImageAssets.arrowRight
    /**
     * 8 dp above the sign-up button and 16 dp below it, before the links start.
     */
    val paddingsSignUp = PaddingValues(top = 8.dp, bottom = 16.dp)
    val backgroundSignUp = ColorAssets.adiWhite
    val colorSignUp = ColorAssets.adiBlack

    /**
     * The links under the buttons: order tracking, chat and settings.
     */
    val paddingsLink = PaddingValues(vertical = 8.dp)
    val sizeLink = FontSizes.defaultSize14
    val colorLink = ColorAssets.adiWhite

    val background = ColorAssets.adiBlack
}
