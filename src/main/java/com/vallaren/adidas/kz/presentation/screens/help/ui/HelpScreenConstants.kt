/*
 * Spacing and colours for the help screen; captionColor is used for the row titles and the working
 * hours, and paddingsItem pads only the top and bottom of each row.
 */
package com.vallaren.adidas.kz.presentation.screens.help.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object HelpScreenConstants {
    val horizontalPaddingContent = Paddings.defaultPadding16
    val paddingsItem = PaddingValues(top = 12.dp, bottom = 12.dp)
    val paddingTopWorkingTime = 16.dp
    val backgroundContent = ColorAssets.adiWhite
    val captionColor = ColorAssets.adiDarkGrey
}
