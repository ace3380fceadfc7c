/*
 * Groups fixed values for a profile-deletion settings screen into one read-only object: horizontal
 * insets, background and text colors, text sizes, a trashcan icon, padding presets, line limits
 * and a layout weight.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object ProfileSettingsDeleteProfileScreenConstants {
    /**
     * Start and end padding are both 24 dp, so the horizontal insets are symmetric.
     */
    val paddingStart = 24f.dp
    val paddingEnd = 24f.dp
    val background = ColorAssets.adiWhite

    val sizeTitleEmail = 20.sp

    val colorTextDetails = ColorAssets.adiDarkestGrey

    val iconTrashcan: ImageAsset = ImageAssets.trashcanGrey

    /**
     * All spacing except the bottom padding of the delete button reuses the 16 preset; that one
     * uses 8.
     */
    val titleTopPadding = Paddings.defaultPadding16
    val emailTopPadding = Paddings.defaultPadding16
    val emailTitleBottomPadding = Paddings.defaultPadding16
    val deleteButtonTrailingPadding = Paddings.defaultPadding16
    val deleteButtonBottomPadding = Paddings.defaultPadding8

    /**
     * Details may run to 4 lines, twice the title's 2.
     */
    val lineLimitTitle = 2
    val lineLimitDetails = 4
    val emailTitleWeight = 1f

    val sizeText = 14.sp
}
