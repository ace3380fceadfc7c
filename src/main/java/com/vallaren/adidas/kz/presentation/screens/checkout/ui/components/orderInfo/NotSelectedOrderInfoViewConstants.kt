/*
 * Gathers the fixed values for the unselected order-info view in one object: horizontal and
 * vertical paddings, a one-line text limit, three colours, enabled and disabled chevron icons, and
 * a 0.5 opacity for the disabled look.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.orderInfo

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object NotSelectedOrderInfoViewConstants {
    val paddingHorizontal = Paddings.defaultPadding16

    val paddingVertical = Paddings.defaultPadding12

    val lineLimit = 1

    val adiMainBlue = ColorAssets.adiMainBlue
    val textColor = ColorAssets.adiMediumGrey
    val adiBlack = ColorAssets.adiBlack

    val arrowRightEnabled: ImageAsset = ImageAssets.chevronRightBlue
    val arrowRightDisabled: ImageAsset = ImageAssets.chevronRight

    val opacityDisable = 0.5f
}
