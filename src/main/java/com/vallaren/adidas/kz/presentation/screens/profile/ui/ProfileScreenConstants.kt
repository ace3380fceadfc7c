/*
 * Holds the profile screen's colors, icons and paddings, the track-order row height, the logout
 * button styling and the proportions of the menu tiles. The image assets at the end are the icons
 * for the menu tiles.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object ProfileScreenConstants {
    val backgroundContent = ColorAssets.adiWhite
    val trackOrderHeight = 60.dp
    val defaultWeight = 1f
    val defaultPaddingsTrackOrder = 16.dp
    val iconParcel = ImageAssets.parcelBlack
    val iconQrCode = ImageAssets.qrCode
    val paddingsCart = PaddingValues(16.dp)
    val paddingsCoupons = PaddingValues(16.dp)
    val paddingsTitle = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
    val paddingsBonus = PaddingValues(16.dp)
    val paddingsTilesMenu = PaddingValues(vertical = 16.dp)
    val paddingsLogout = PaddingValues(16.dp)
    val iconLogout = ImageAssets.exit
    val backgroundLogout = ColorAssets.adiWhite
    val colorBorderLogout = ColorAssets.adiBlack
    val textColorLogout = ColorAssets.adiBlack
    val colorIconLogout = ColorAssets.adiBlack

    /** A tile is widthTileMenu by heightTileMenu in proportion; its width is half the screen. */
    const val widthTileMenu = 180f
    /**
     * Worked through: on a 360dp-wide screen a tile is 180dp wide and 180 × 200 / 180 = 200dp
     * tall; on a 400dp screen it is 200dp wide and about 222dp tall.
     */
    const val heightTileMenu = 200f
    val borderTilesColor = ColorAssets.adiLightestGrey
    val lineWidth = 1.dp
    val coupons = ImageAssets.coupons
    val profile = ImageAssets.profile
    val address = ImageAssets.address
    val bonus = ImageAssets.bonus
    val info = ImageAssets.info
}
