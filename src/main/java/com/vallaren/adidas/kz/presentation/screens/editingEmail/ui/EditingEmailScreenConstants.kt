/*
 * Spacing and background values for the email-editing screen, kept in one object so its paddings
 * and colour are set in one place.
 */
package com.vallaren.adidas.kz.presentation.screens.editingEmail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object EditingEmailScreenConstants {
    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding16
    /**
     * Sets only top and bottom; the left and right sides stay at zero.
     */
    val paddingsForm = PaddingValues(top = 16.dp, bottom = 16.dp)
    val backgroundContent = ColorAssets.adiWhite
}
