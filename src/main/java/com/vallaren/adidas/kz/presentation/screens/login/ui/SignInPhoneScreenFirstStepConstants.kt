/*
 * Values for the first phone sign-in step: content, title and form paddings, and the login
 * button's look, a right arrow with a white fill and black border, text and icon. The cancel
 * padding has no horizontal part, only 16 dp above and 8 dp below.
 * SignInPhoneScreenSecondStepConstants holds the same values as a separate object, so a change
 * here does not reach the second step.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * The phone sign-in steps look like the phone sign-up steps (SignUpPhoneFirstStepScreenConstants).
 */
object SignInPhoneScreenFirstStepConstants {
    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding16

    val paddingsForm = PaddingValues(top = 16.dp, bottom = 16.dp)
    val paddingsTitle = PaddingValues(top = 16.dp, bottom = 8.dp)

    val iconLogin = ImageAssets.arrowRight
    val backgroundLogin = ColorAssets.adiWhite
    val colorBorderLogin = ColorAssets.adiBlack
    val textColorLogin = ColorAssets.adiBlack
    val colorIconLogin = ColorAssets.adiBlack
    val paddingsCancel = PaddingValues(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)

    val backgroundContent = ColorAssets.adiWhite
}
