/*
 * Holds the paddings, colours and password mask of the My data screen; paddingsItem sets each
 * row's height around its text.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object UserInfoScreenConstants {
    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding16

    val paddingsItem = PaddingValues(top = 12.dp, bottom = 12.dp)
    val paddingsForm = PaddingValues(top = 16.dp, bottom = 16.dp)
    /**
     * Eight characters are shown for every password, so its real length is never revealed.
     */
    const val passwordMask = "********"

    val backgroundContent = ColorAssets.adiWhite
    val captionColor = ColorAssets.adiDarkGrey
}
