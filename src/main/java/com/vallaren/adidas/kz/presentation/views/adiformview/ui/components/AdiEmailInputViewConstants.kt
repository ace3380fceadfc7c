/*
 * Holds the sizes, spacing, colours and font for the email field, plus the lock icon, as fixed
 * values. A field is a bordered box at least 56 dp high with 16 dp side and 8 dp vertical insets.
 * A 4 dp gap sits under the title and above the error line.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object AdiEmailInputViewConstants {
    val minHeightContent = 56.dp
    val borderWidth = 1.dp
    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding8
    /**
     * Layout weight of 1, so the content takes whatever width the box has left beside its icon.
     */
    val weightContent = 1f
    val bottomPaddingTitle = Paddings.defaultPadding4
    val paddingTopError = Paddings.defaultPadding4

    /**
     * An error colour wins over the focused one.
     */
    val colorError = ColorAssets.adiAlertError
    val colorFocused = ColorAssets.adiBlack
    val defaultColor = ColorAssets.adiLighteGrey
    val colorPlaceholder = ColorAssets.adiDarkGrey

    val fontSizeTextField = FontSizes.defaultSize14
    val fontTextField = FontManager.ADIHAUS_DIN_REGULAR

    /**
     * Shown on a field the user may not change.
     */
    val iconLock = ImageAssets.lock
}
