/*
 * Holds the fixed layout and style values for the ruler view: font sizes, paddings, colors,
 * images, line limits and a count. Most entries reuse shared tokens from FontSizes, Paddings,
 * ColorAssets and ImageAssets, so changing a token there also changes it here. The rest are
 * literal dp values or integers set in this object alone.
 */
package com.vallaren.adidas.kz.presentation.components.rulerView

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object RulerViewConstant {

    val fontSizeSubtitle = FontSizes.defaultSize12
    val paddingTrailingSubtitle = Paddings.defaultPadding8
    val imageSizeSelection: ImageAsset = ImageAssets.sizeSelection
    /**
     * Width and height are fixed dp values, separate from the image asset, so the image is given a
     * fixed 40 by 24 dp box.
     */
    val widthImageSize = 40.dp
    val heightImageSize = 24.dp

    val background = ColorAssets.adiWhite
    val fontSizePdpCalloutTitle = FontSizes.defaultSize14
    /**
     * A literal 10.dp rather than a Paddings token, so shared padding changes do not reach it.
     */
    val paddingBottomPdpCalloutTitle = 10.dp
    val fontSizePdpCalloutSubtitle = FontSizes.defaultSize14
    val paddingTopPdpCallout = Paddings.defaultPadding16
    val paddingLeadingPdpCallout = Paddings.defaultPadding24
    val paddingTrailingPdpCallout = Paddings.defaultPadding16
    val paddingBottomPdpCallout = Paddings.defaultPadding8

    val paddingTopAdviceSize = Paddings.defaultPadding16
    val paddingLeadingAdviceSize = Paddings.defaultPadding16
    val paddingTrailingAdviceSize = Paddings.defaultPadding16
    val paddingBottomAdviceSize = Paddings.defaultPadding8

    val fontSizeAdviceSize = FontSizes.defaultSize12
    val paddingExclamationMark = Paddings.defaultPadding4

    val colorAdviceSizeHint = ColorAssets.adviceSizeHint

    /**
     * Padding is uneven: 4 dp at the start and 12 dp on the other three sides.
     */
    val paddingAdviceSize = PaddingValues(
        start = 4.dp, top = 12.dp, end = 12.dp, bottom = 12.dp
    )

    val textSizeAnavailableItemTitle = FontSizes.defaultSize14
    val textSizeAnavailableItemSubtitle = FontSizes.defaultSize14

    val paddingTopAvailableItem = Paddings.defaultPadding16
    val paddingLeadingAvailableItem = Paddings.defaultPadding24
    val paddingTrailingAvailableItem = Paddings.defaultPadding24
    val paddingBottomAvailableItem = Paddings.defaultPadding16

    val textSizeLeftOnStock = FontSizes.defaultSize14
    val paddingTopLeftOnStock = Paddings.defaultPadding16
    val paddingLeadingLeftOnStock = Paddings.defaultPadding24
    val paddingTrailingLeftOnStock = Paddings.defaultPadding24
    val paddingBottomLeftOnStock = Paddings.defaultPadding16

    /**
     * A plain Int count rather than a dp or font size.
     */
    val minCountOfSizes = 5
    val colorTextSelectedAvailableItem = ColorAssets.adiSaleRed
    val iconAdviceSize: ImageAsset = ImageAssets.exclamationMark

    val colorBorder = ColorAssets.adiBlack
    val sizeBorder = 1.dp

    /**
     * Int maximums of 3 lines each for the callout title and subtitle.
     */
    val PdpCalloutTitleLineLimit = 3
    val PdpCalloutSubtitleLineLimit = 3

    val sizeTopPadding = 24.dp
}
