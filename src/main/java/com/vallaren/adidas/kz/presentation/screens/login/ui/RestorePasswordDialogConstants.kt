/*
 * Spacing and background values: default content paddings, a title padded 16 dp above and 8 dp
 * below, a form padded 16 dp on both sides, and a white content background.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object RestorePasswordDialogConstants {
    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding16

    val paddingsTitle = PaddingValues(top = 16.dp, bottom = 8.dp)
    val paddingsForm = PaddingValues(top = 16.dp, bottom = 16.dp)

    val backgroundContent = ColorAssets.adiWhite
}
