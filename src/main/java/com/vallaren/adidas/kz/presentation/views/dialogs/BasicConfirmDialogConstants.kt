/*
 * Holds text sizes, paddings and colors for the basic confirm dialog in Compose: title and
 * description text, a white close button with black text, a black action button with white text
 * and a white dialog background.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes

object BasicConfirmDialogConstants {

    val fontSizeTitle = FontSizes.defaultSize14
    val fontSizeDescription = FontSizes.defaultSize14

    val paddingTopTitle = 32.dp
    val paddingLeadingTitle = 32.dp
    val paddingTrailingTitle = 32.dp

    /**
     * The description sits 8 dp below the title and has 32 dp on its other sides, matching the
     * title's side padding.
     */
    val paddingTopDescription = 8.dp
    val paddingBottomDescription = 32.dp
    val paddingLeadingDescription = 32.dp
    val paddingTrailingDescription = 32.dp

    val backgroundCloseButton = ColorAssets.adiWhite
    val colorTextCloseButton = ColorAssets.adiBlack

    val backgroundActionButton = ColorAssets.adiBlack
    val colorTextActionButton = ColorAssets.adiWhite

    val backgroundDialog = ColorAssets.adiWhite

    val heightCloseButton = 48.dp
    val fontSizeClose = FontSizes.defaultSize12

    val paddingLeadingTextClose = 16.dp

    val colorTextTitle = ColorAssets.adiBlack
    val colorTextDescription = ColorAssets.adiBlack
    /**
     * Int.MAX_VALUE leaves the text with no practical line limit.
     */
    val textMaxLine = Int.MAX_VALUE
    /**
     * When both buttons in a row take this weight, they split the width equally.
     */
    val buttonWeight = 1f
    /**
     * Line height is 1.35 times the description size's raw number, taken as sp; at 14 sp this
     * gives 18.9 sp.
     */
    val defaultLineHeight = TextUnit(fontSizeDescription.value * 1.35f, TextUnitType.Sp)

}
