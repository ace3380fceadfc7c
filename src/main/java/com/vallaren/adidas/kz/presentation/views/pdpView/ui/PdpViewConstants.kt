/*
 * Holds fixed layout, typography, color and icon values for the PdpView screen's composables in
 * one singleton object. Each value is a read-only val set once when the object is first accessed,
 * so there is no shared mutable state and no call order to respect. Many values are taken from
 * ColorAssets, FontSizes, ImageAssets, Paddings and FontManager, so changes there flow through
 * here.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.presentation.components.texts.TextViewFontStyle
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object PdpViewConstants {
    /**
     * These are raw Float magnitudes that become Dp through the Float overload of .dp below. One
     * number feeds many fields; for example, dp24 drives title, delivery, button and icon sizes,
     * so editing it moves all of them.
     */
    private const val dp32 = 32f
    private const val dp4 = 4f
    private const val dp8 = 8f
    private const val dp2 = 2f
    private const val dp24 = 24f
    private const val dp16 = 16f
    private const val dp5 = 5f
    private const val dp10 = 10f
    private const val dp100 = 100f

    val background = ColorAssets.adiWhite
    val widthHandler = dp32.dp
    val heightHandler = dp4.dp
    val topHandler = dp8.dp
    val colorHandler = ColorAssets.adiLighteGrey
    val radiusHandler = dp2.dp
    val sizeTitle = FontSizes.defaultSize18
    val sizeTitleLineHeight = 24.sp
    /**
     * The title is capped at two lines at the 18-size font with a 24 sp line height.
     */
    val lineLimitTitle = 2
    val topTitle = 20.dp
    val bottomTitle = dp4.dp
    val horizontalTitle = dp24.dp
    val topPrice = dp8.dp
    val trailingPrice = dp8.dp
    val heightColorImage = 56.dp
    /**
     * This is a plain Int with no unit, unlike the Dp and sp sizes around it.
     */
    val sizeImage = 600
    val defaultColorBackground = ColorAssets.adiLightestGrey
    val iconDelivery = ImageAssets.delivery
    val trailingIconDelivery = dp16.dp
    val fontStyleDelivery = TextViewFontStyle.italic
    val lineLimitDelivery = 3
    val horizontalDeliveryPadding = dp24.dp
    val verticalDeliveryPadding = dp24.dp
    val startPDPSectionPadding = dp32.dp
    val endPDPSectionPadding = dp16.dp
    val textSize24 = FontSizes.defaultSize24
    val subHeadLineTextStyle = TextViewFontStyle.cnMediumItalic
    val textSizeShortDescription = 14.sp
    val textSectionVerticalPadding = dp16.dp
    /**
     * Int.MAX_VALUE works as "no cap", so text sections show every line instead of truncating.
     */
    val textSectionLineLimit = Int.MAX_VALUE

    val sizeIconIC = DpSize(dp24.dp, dp24.dp)
    val sizeIconICPadding = dp8.dp
    val textSizeIC = 14.sp

    val widthDot = dp5.dp
    val heightDot = dp5.dp
    val colorDot = ColorAssets.adiBlack

    val leadingCircle = dp10.dp
    val trailingCircle = dp10.dp
    val paddingFAQVertical = Paddings.defaultPadding48
    val paddingFAQHorizontal = Paddings.defaultPadding32

    val iconButton = ImageAssets.addToCart
    val horizontalButtonPadding = dp8.dp
    val verticalButtonPadding = 12.dp
    val buttonSizePadding = dp24.dp
    val buttonSizeHeight = 48.dp

    /**
     * These alpha values lie in the 0..1 range: 0.6 dims the inactive add-to-cart button and 1.0
     * leaves the active one fully opaque.
     */
    val opacityInactiveAddToCartButton = 0.6f
    val opacityActiveAddToCartButton = 1.0f

    /**
     * A zero radius gives the modal bottom sheet square corners.
     */
    val modalBottomSheetRadius = 0.dp
    val positionalThreshold = dp100.dp
    val velocityThreshold = dp100.dp

    val badgesColor = ColorAssets.adiBlack
    val lineLimit = 3
    val badgesStartPadding = dp8.dp
    val badgesBottomPadding = dp16.dp

    val padding2 = dp2.dp
    val lineHeight16 = 16.sp
    val lineHeight20 = 20.sp
    val textSectionBottomPadding = dp32.dp

    val fontAdineueProcCyrBoldWeb = FontManager.ADINEUE_PROC_CYR_BOLD_WEB
    val pdpSoldOutProductPadding =
        PaddingValues(start = dp24.dp, end = dp24.dp, top = dp32.dp, bottom = dp32.dp)
    val pdpSoldOutProductPaddingBottom = dp8.dp
    val pdpSoldOutProductSize = 14.sp
    val pdpSoldOutProductLineLimit = 1
    val pdpSoldOutProductDescriptionSize = 14.sp
    val pdpSoldOutProductDescriptionLineLimit = 1
    val pdpSoldOutWobblerPaddingBottom = dp2.dp

    /**
     * There are three color stops, used in list order; reordering the list reverses or changes the
     * gradient.
     */
    val bnplWobblerGradient = listOf(Color(0xFFFC96FC), Color(0xFF959EF1), Color(0xFF0DC9D5))
    val bnplWobblerPadding = PaddingValues(horizontal = dp16.dp, vertical = 13.dp)
    val horizontalBnplPadding = dp16.dp
    val verticalBnplPadding = dp16.dp
    val bnplWobblerTextSize = 14.sp
    val bnplWobblerTextColor = ColorAssets.adiWhite

    val iconVisa = ImageAssets.iconVisa
    val iconMasterCard = ImageAssets.iconMasterCard
    val iconKaspy = ImageAssets.iconKaspy
    val iconCash = ImageAssets.wallet
    /**
     * The card, Kaspy and cash icons share a 32 dp height, and only their widths differ (36, 34,
     * 40 and 32 dp).
     */
    val iconVisaSize = DpSize(36.dp, dp32.dp)
    val iconMasterCardSize = DpSize(34.dp, dp32.dp)
    val iconKaspySize = DpSize(40.dp, dp32.dp)
    val iconCashSize = DpSize(dp32.dp, dp32.dp)

    val iconPaddingEnd = dp8.dp
    val iconPaddingTop = dp16.dp

    /**
     * As a layout weight, 1.0 given to the only weighted child of a Row takes all of the leftover
     * width.
     */
    val bnplWeigh = 1.0f
    val bnplWobblerTextPadding = 6.dp
}
