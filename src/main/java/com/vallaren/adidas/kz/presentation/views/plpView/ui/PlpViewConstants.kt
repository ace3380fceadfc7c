/*
 * Gathers layout values for the plp view, mostly taken from the shared Paddings, FontSizes and
 * ColorAssets scales.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

object PlpViewConstants {
    val columnsSpacing = Paddings.defaultPadding2

    val textFoundSize = FontSizes.defaultSize14
    val textFoundColor = ColorAssets.adiDarkGrey
    /**
     * Caps the text styled by the textFound values at a single line.
     */
    val textFoundLineLimit = 1

    val paddingsBottom = Paddings.defaultPadding12
    val paddingsTop = Paddings.defaultPadding8
    val paddingsHorizontal = Paddings.defaultPadding16

    val defaultBackground = ColorAssets.adiWhite

    /**
     * The loading paddings are literal dp values rather than Paddings entries, so changing the
     * shared scale leaves them as they are.
     */
    val loadingPaddingTop = 16.dp
    val loadingPaddingBottom = 64.dp
}
