/*
 * Renders the size-selection block of a product page for a nullable ProductItemEntity, and renders
 * nothing when the entity has no sizes. The selected index and tab clicks are hoisted: the caller
 * passes selectedSizeIndex in and receives new positions through onSelectedSize, so the selection
 * only changes when the caller recomposes with the new value. A keyed LaunchedEffect copies the
 * selected size's availability and balance into local state, and that state picks between an
 * unavailable notice, a low-stock line or neither. Optional rows for the size guide link, the
 * callout texts and the fit advice appear above the tab row only when their data is present.
 */
package com.vallaren.adidas.kz.presentation.components.rulerView

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.data.models.color.ColorEntity
import com.vallaren.adidas.kz.domain.entities.imageid.ImageIdEntity
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity
import com.vallaren.adidas.kz.domain.entities.product.AdviceSizeEntity
import com.vallaren.adidas.kz.domain.entities.product.BadgesEntity
import com.vallaren.adidas.kz.domain.entities.product.CareInstructionsCodeEntity
import com.vallaren.adidas.kz.domain.entities.product.CareInstructionsEntity
import com.vallaren.adidas.kz.domain.entities.product.ImageListEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemImagesMainListEntity
import com.vallaren.adidas.kz.domain.entities.product.URLEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersTypeEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.DescriptionImageEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.PDPCalloutEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.ProductDescriptionEntity
import com.vallaren.adidas.kz.domain.entities.size.HintEntity
import com.vallaren.adidas.kz.domain.entities.size.SizeEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRow
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.SearchResultEmptyViewConstants
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.support.helpers.SizeHelper

/**
 * Draws, top to bottom, the optional size-guide row, the optional callout, the optional advice
 * box, the size tabs and then at most one stock message; the stock messages are exclusive because
 * one needs the selected size unavailable and the other needs it available. onShowTableSizes
 * receives a title and a size-guide address, and onSelectedSize receives the tapped tab position,
 * which the caller must send back as selectedSizeIndex.
 */
@Composable
fun RulerView(
    modifier: Modifier = Modifier,
    entity: ProductItemEntity?,
    selectedSizeIndex: Int = 0,
    onShowTableSizes: (String, String) -> Unit,
    onSelectedSize: (Int) -> Unit
) {
    // Computed only when this composable first enters composition, by checking whether sizeChart
    // is one of SizeHelper.allSizes; remember has no key, so later entity values do not recompute
    // it. When false, the size-guide row is never drawn.
    val isSizeGuideVisible = remember { mutableStateOf(SizeHelper.allSizes.contains(entity?.sizeChart)) }
    // Starts false and is only set by the LaunchedEffect below, which runs after composition, so
    // it reflects the selected size once the effect has run.
    val isSelectedAvailableItem = remember { mutableStateOf(false) }
    // Stock count of the selected size, taken from its balance; 0 when the balance is null, which
    // keeps the low-stock line hidden.
    val countSelectedAvailableSizes = remember { mutableStateOf(0) }
    // Captured here because the click lambda below is not composable and cannot call
    // stringResource, so it resolves the title through context.getString instead.
    val context = LocalContext.current

    // Keeps availability and stock count in sync with the selected size
    LaunchedEffect(selectedSizeIndex, entity) {
        // When sizes is null or empty, both state values keep their previous contents; the view
        // below draws nothing in that case anyway.
        if (!entity?.sizes.isNullOrEmpty()) {
            // Assumes selectedSizeIndex is a valid index into sizes, since get is called on it
            // directly; a null isAvailable compares unequal to true and counts as unavailable.
            isSelectedAvailableItem.value = entity?.sizes?.get(selectedSizeIndex)?.isAvailable == true
            // For example, with the preview data and index 1, size L gives isAvailable true and
            // balance 3, so the count becomes 3.
            countSelectedAvailableSizes.value = entity?.sizes?.get(selectedSizeIndex)?.balance ?: 0
        }
    }

    // Same emptiness test as in the effect, so the whole block, including the tab row, is skipped
    // for products without sizes.
    if (!entity?.sizes.isNullOrEmpty()) {
        Column(
            modifier = modifier.background(RulerViewConstant.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reads the value fixed at first composition, so toggling it requires a new RulerView
            // instance rather than a new entity.
            if (isSizeGuideVisible.value) {
                // Remembered so the clickable keeps the same interaction source across
                // recompositions; together with indication = null it gives the row tap handling
                // without a visual press effect.
                val interaction = remember {
                    MutableInteractionSource()
                }
                // Modifier order matters here: clickable comes after the top padding and the start
                // padding, so neither inset is part of the tap area, while fillMaxWidth stretches
                // the tappable part to the right edge.
                Row(
                    modifier = Modifier
                        .padding(top = RulerViewConstant.sizeTopPadding)
                        .fillMaxWidth()
                        .padding(start = RulerViewConstant.paddingLeadingAvailableItem)
                        .clickable(interactionSource = interaction, indication = null, onClick = {
                            onShowTableSizes(
                                context.getString(R.string.pdp_select_size_title),
                                if (CommonHelper.isKZ(context)) "https://www.shop.example/size-guide/" + entity?.sizeChart
                                else "https://www.shop.example/ru/size-guide/" + entity?.sizeChart
                            )
                        }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title text of the size-guide row, followed by a small fixed-size icon; both
                    // sit inside the tappable row, so tapping either one opens the guide.
                    TextBoldView(
                        modifier = Modifier.padding(end = RulerViewConstant.paddingTrailingSubtitle),
                        text = stringResource(id = R.string.ruler_view_title),
                        fontSize = RulerViewConstant.fontSizeSubtitle
                    )
                    // Sized explicitly with DpSize from the width and height constants rather than
                    // taking the image's own dimensions.
                    ImageAssetView(
                        modifier = Modifier,
                        imageAsset = RulerViewConstant.imageSizeSelection,
                        size = DpSize(RulerViewConstant.widthImageSize, RulerViewConstant.heightImageSize),
                    )
                }
            }

            // Either field being non-null is enough to draw both lines, so the title and subtitle
            // composables are always emitted as a pair.
            if (entity?.description?.pdpCallout?.title != null || entity?.description?.pdpCallout?.subtitle != null) {
                // The title has top padding and the subtitle does not, so the pair reads as one
                // block with the title's bottom padding as the gap between them.
                TextBoldView(
                    modifier = Modifier
                        .padding(top = RulerViewConstant.paddingTopPdpCallout)
                        .padding(start = RulerViewConstant.paddingLeadingPdpCallout)
                        .padding(end = RulerViewConstant.paddingTrailingPdpCallout)
                        .padding(bottom = RulerViewConstant.paddingBottomPdpCalloutTitle),
                    text = entity?.description?.pdpCallout?.title,
                    fontSize = RulerViewConstant.fontSizePdpCalloutTitle,
                    maxLines = RulerViewConstant.PdpCalloutTitleLineLimit
                )
                // Line count is capped by PdpCalloutSubtitleLineLimit, matching the separate cap
                // used for the title.
                TextRegularView(
                    modifier = Modifier
                        .padding(start = RulerViewConstant.paddingLeadingPdpCallout)
                        .padding(end = RulerViewConstant.paddingTrailingPdpCallout)
                        .padding(bottom = RulerViewConstant.paddingBottomPdpCallout),
                    text = entity?.description?.pdpCallout?.subtitle,
                    fontSize = RulerViewConstant.fontSizePdpCalloutSubtitle,
                    maxLines = RulerViewConstant.PdpCalloutSubtitleLineLimit
                )
            }

            // Inside this branch entity is smart-cast to non-null, because entity?.adviceSize !=
            // null can only hold when entity exists; that is why the text builder below uses
            // entity. without a safe call.
            if (entity?.adviceSize != null) {
                // The border is applied after all four paddings, so it is drawn inside the outer
                // spacing and wraps only the icon and the text.
                Row(
                    modifier = Modifier
                        .padding(top = RulerViewConstant.paddingTopAdviceSize)
                        .padding(start = RulerViewConstant.paddingLeadingAdviceSize)
                        .padding(end = RulerViewConstant.paddingTrailingAdviceSize)
                        .padding(bottom = RulerViewConstant.paddingBottomAdviceSize)
                        .fillMaxWidth()
                        .border(RulerViewConstant.sizeBorder, RulerViewConstant.colorBorder),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Leading icon of the advice box, padded on all sides by
                    // paddingExclamationMark and centered vertically with the text through the
                    // parent row.
                    ImageAssetView(
                        modifier = Modifier.padding(RulerViewConstant.paddingExclamationMark),
                        imageAsset = RulerViewConstant.iconAdviceSize
                    )
                    // The inner row fills the remaining width so the text can wrap across the
                    // available space next to the icon.
                    Row(
                        modifier = Modifier
                            .padding(RulerViewConstant.paddingAdviceSize)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // One Text with three styled runs, built as an AnnotatedString so the
                        // bold, regular and grey parts flow as a single paragraph.
                        Text(
                            modifier = Modifier,
                            text = buildAnnotatedString {
                                // pushStyle returns the index of the pushed style, and pop(index)
                                // removes that style along with anything pushed after it, so only
                                // the bold part receives this span.
                                val boldStyleIndex = pushStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontManager.ADIHAUS_DIN_BOLD
                                    )
                                )
                                // try/finally guarantees the pop even if append throws, keeping
                                // the style stack balanced for the runs that follow.
                                try {
                                    append(entity.adviceSize?.boldText + " ")
                                } finally {
                                    pop(boldStyleIndex)
                                }
                                // Appended with no span pushed, so this part uses the base
                                // TextStyle passed to Text below; the trailing space separates it
                                // from the grey run.
                                append(entity.adviceSize?.regularText + " ")
                                // The grey span sets color, weight and font family together so the
                                // hint run differs from the regular text in all three.
                                val greyStyleIndex = pushStyle(
                                    SpanStyle(
                                        color = RulerViewConstant.colorAdviceSizeHint,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontManager.ADIHAUS_DIN_REGULAR
                                    )
                                )
                                try {
                                    // toString is used here where the other two runs concatenate
                                    // with a space, because the grey run is last and needs no
                                    // trailing separator.
                                    append(entity.adviceSize?.greyText.toString())
                                } finally {
                                    pop(greyStyleIndex)
                                }
                            },
                            style = TextStyle(
                                fontSize = RulerViewConstant.fontSizeAdviceSize,
                                fontFamily = SearchResultEmptyViewConstants.defaultFontStyle,
                                lineHeight = RulerViewConstant.fontSizeAdviceSize
                            ),
                        )
                    }
                }

            }
            // Always drawn when sizes exist; a tap only forwards the position, and the highlighted
            // tab follows selectedSizeIndex, so the highlight moves only after the caller updates
            // that value, which also re-runs the LaunchedEffect above.
            SizeScrollableTabRow(
                modifier = Modifier,
                entity = entity,
                selectedTabIndex = selectedSizeIndex,
                onTabClick = { position ->
                    onSelectedSize.invoke(position)
                }
            )

            // Shown whenever the selected size is not available, including a size whose
            // isAvailable is null.
            if (isSelectedAvailableItem.value.not()) {
                // The title and the subtitle below share the start and end padding constants, so
                // the two lines stay aligned as one block.
                TextBoldView(
                    modifier = Modifier
                        .padding(top = RulerViewConstant.paddingTopAvailableItem)
                        .padding(start = RulerViewConstant.paddingLeadingAvailableItem)
                        .padding(end = RulerViewConstant.paddingTrailingAvailableItem),
                    text = stringResource(id = R.string.ruler_view_unavailable_item_title),
                    fontSize = RulerViewConstant.textSizeAnavailableItemTitle
                )
                // Takes the bottom padding of the pair, so the space before the content below
                // belongs to this line rather than to the title.
                TextRegularView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = RulerViewConstant.paddingLeadingAvailableItem)
                        .padding(end = RulerViewConstant.paddingTrailingAvailableItem)
                        .padding(bottom = RulerViewConstant.paddingBottomAvailableItem),
                    text = stringResource(id = R.string.ruler_view_unavailable_item_subtitle),
                    fontSize = RulerViewConstant.textSizeAnavailableItemSubtitle
                )
            }

            // Low-stock line: requires an available size with 0 < balance <= minCountOfSizes. For
            // instance, if minCountOfSizes were 5, preview size S (balance 6) shows nothing, size
            // L (balance 3) shows the line with 3, and an available size with balance 0 shows
            // nothing.
            if (isSelectedAvailableItem.value && (countSelectedAvailableSizes.value <= RulerViewConstant.minCountOfSizes) && (countSelectedAvailableSizes.value > 0)) {
                TextRegularView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = RulerViewConstant.paddingTopLeftOnStock)
                        .padding(start = RulerViewConstant.paddingLeadingLeftOnStock)
                        .padding(end = RulerViewConstant.paddingTrailingLeftOnStock)
                        .padding(bottom = RulerViewConstant.paddingBottomLeftOnStock),
                    text = stringResource(
                        id = R.string.ruler_view_left_on_stock_count,
                        countSelectedAvailableSizes.value
                    ),
                    fontSize = RulerViewConstant.textSizeLeftOnStock,
                    color = RulerViewConstant.colorTextSelectedAvailableItem
                )
            }
        }
    }
}

/**
 * Preview with default selectedSizeIndex 0, so the first size (available, balance 6) is selected
 * and the unavailable notice is hidden. The entity includes an AdviceSizeEntity, so the advice box
 * is drawn, and two SizeEntity values with balances 6 and 3, so the tab row and both stock
 * branches can be exercised by changing the index. Both callbacks are no-ops, so tapping a tab or
 * the guide row in the preview changes nothing.
 */
@Preview
@Composable
fun RulerViewPreview() = RulerView(
    modifier = Modifier,
    entity = ProductItemEntity(
        67217,
        "\u041a\u0443\u0440\u0442\u043a\u0430 \u0437 \u043a\u0430\u043f\u044e\u0448\u043e\u043d\u043e\u043c Helionic",
        "Sportswear",
        null,
        PriceEntity(3999, 6998),
        URLEntity(
            "/ kurtka-z-kapyushonom-helionic-sportswear-hg8751",
            "https://beta.shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
        ),
        true,
        null,
        AdviceSizeEntity(
            boldText = "\u0412\u0435\u043b\u0438\u043a\u043e\u043c\u0456\u0440\u043d\u0430 \u043c\u043e\u0434\u0435\u043b\u044c.",
            regularText = "\u0412\u0440\u0430\u0445\u043e\u0432\u0443\u044e\u0447\u0438 \u0434\u043e\u0441\u0432\u0456\u0434 \u043d\u0430\u0448\u0438\u0445 \u043f\u043e\u043a\u0443\u043f\u0446\u0456\u0432, \u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0454\u043c\u043e \u043e\u0431\u0438\u0440\u0430\u0442\u0438 \u043d\u0430 \u0440\u043e\u0437\u043c\u0456\u0440 \u043c\u0435\u043d\u0448\u0438\u0439, \u043d\u0456\u0436 \u0437\u0430\u0437\u0432\u0438\u0447\u0430\u0439",
            greyText = "(\u044f\u043a\u0449\u043e \u0437\u0430\u0437\u0432\u0438\u0447\u0430\u0439 \u0442\u0438 \u043d\u043e\u0441\u0438\u0448 \u0440\u043e\u0437\u043c\u0456\u0440 \u041c, \u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0454\u043c\u043e \u0437\u0430\u043c\u043e\u0432\u0438\u0442\u0438 \u0440\u043e\u0437\u043c\u0456\u0440 S)."
        ),
        listOf(
            ColorEntity(
                id = 71693,
                imagesMainList = ProductItemImagesMainListEntity(
                    ImageIdEntity(
                        id = "cf5adb999b474e9aadbcaedf00d8995c_9366/HG8750_21_model"
                    )
                ),
                url = URLEntity(
                    "/kurtka-z-kapyushonom-helionic-sportswear-hg8750",
                    "https://beta.shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8750"
                )
            ),
            ColorEntity(
                id = 67217,
                imagesMainList = ProductItemImagesMainListEntity(
                    ImageIdEntity(
                        id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model"
                    )
                ),
                url = URLEntity(
                    "/kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                    "https://beta.shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                )
            ),
            ColorEntity(
                id = 71700,
                imagesMainList = ProductItemImagesMainListEntity(
                    ImageIdEntity(
                        id = "cafa82c8e80e4c449f7b367819e698ca_9366/HY3934_21_model"
                    )
                ),
                url = URLEntity(
                    "/kurtka-z-kapyushonom-helionic-sportswear-hy3934",
                    "https://beta.shop.example/kurtka-z-kapyushonom-helionic-sportswear-hy3934"
                )
            )
        ),
        listOf(
            ImageListEntity("d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model"),
            ImageListEntity("af9bc0a4ba764b8a96b4ae8000a9d682_9366/HG8751_22_model"),
            ImageListEntity("d26bac85bdee4bf987f4ae8000a9df80_9366/HG8751_23_hover_model"),
            ImageListEntity("73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"),
            ImageListEntity("95928b6669f1436c85e5ae8000a9f089_9366/HG8751_25_outfit"),
            ImageListEntity("ba9a732cba6f4cadb718ae8000aa1664_9366/HG8751_43_detail"),
            ImageListEntity("13d08338630e41eb83d5af72010e0f61_9366/HG8751_h2_standard"),
            ImageListEntity("a927b1f0561c4d318f35af72010e1a5b_9366/HG8751_h3_standard"),
            ImageListEntity("af424e9fc4994f028c36ae8000a9fdcc_9366/HG8751_41_detail"),
            ImageListEntity("120ee2464a2649739129ae8000aa0b57_9366/HG8751_42_detail"),
            ImageListEntity("0a5da2df3fad4a83a273ae8e010ea5a6_9366/HG8751_01_laydown")
        ),
        listOf(
            SizeEntity(
                id = 1,
                minOrderQuantity = null,
                maxOrderQuantity = null,
                title = "S",
                isAvailable = true,
                hints = listOf(
                    HintEntity(
                        name = "\u0413\u0440\u0443\u0434\u0438 (\u0441\u043c)",
                        value = "88 - 94"
                    ),
                    HintEntity(
                        name = "\u0422\u0430\u043b\u0456\u044f (\u0441\u043c)",
                        value = "87 - 93"
                    )
                ),
                balance = 6
            ),
            SizeEntity(
                id = 1,
                minOrderQuantity = null,
                maxOrderQuantity = null,
                title = "L",
                isAvailable = true,
                hints = listOf(
                    HintEntity(
                        name = "\u0413\u0440\u0443\u0434\u0438 (\u0441\u043c)",
                        value = "103 - 111"
                    ),
                    HintEntity(
                        name = "\u0422\u0430\u043b\u0456\u044f (\u0441\u043c)",
                        value = "102 - 110"
                    )
                ),
                balance = 3
            )
        ),
        listOf(
            "100% \u043f\u0435\u0440\u0435\u0440\u043e\u0431\u043b\u0435\u043d\u0438\u0439 \u043f\u043e\u043b\u0456\u0435\u0441\u0442\u0435\u0440 \u043f\u043e\u043b\u043e\u0442\u043d\u044f\u043d\u043e\u0433\u043e \u043f\u043b\u0435\u0442\u0456\u043d\u043d\u044f",
            "\u041d\u0430\u043f\u043e\u0432\u043d\u044e\u0432\u0430\u0447: 80% \u043a\u0430\u0447\u0438\u043d\u0438\u0439 \u043f\u0443\u0445",
            "20% \u043f\u0456\u0440'\u044f",
            "\u0417\u0432\u0438\u0447\u0430\u0439\u043d\u0438\u0439 \u043a\u0440\u0456\u0439",
            "\u041f\u0435\u0440\u0435\u0434\u043d\u0456 \u043a\u0438\u0448\u0435\u043d\u0456 \u043d\u0430 \u0431\u043b\u0438\u0441\u043a\u0430\u0432\u0446\u0456",
            "\u041f\u0440\u0438\u0445\u043e\u0432\u0430\u043d\u0456 \u0433\u0443\u0434\u0437\u0438\u043a\u0438 \u0441\u043f\u0435\u0440\u0435\u0434\u0443; \u043a\u043e\u043c\u0456\u0440-\u0441\u0442\u0456\u0439\u043a\u0430",
            "\u041a\u0430\u0447\u0438\u043d\u0438\u0439 \u043f\u0443\u0445 \u0433\u0443\u0441\u0442\u0438\u043d\u043e\u044e 600 Fill Power",
            "\u0412\u043e\u0434\u043e\u0432\u0456\u0434\u0448\u0442\u043e\u0432\u0445\u0443\u0432\u0430\u043b\u044c\u043d\u0435 \u043f\u043e\u043a\u0440\u0438\u0442\u0442\u044f (PFC-free)",
            "\u041f\u0440\u0438\u0445\u043e\u0432\u0430\u043d\u0456 \u0435\u043b\u0430\u0441\u0442\u0438\u0447\u043d\u0456 \u043c\u0430\u043d\u0436\u0435\u0442\u0438",
            "\u0429\u0456\u043b\u044c\u043d\u043e \u043f\u0440\u0438\u043b\u0435\u0433\u043b\u0438\u0439 \u043a\u0430\u043f\u044e\u0448\u043e\u043d \u0437 \u0435\u043b\u0430\u0441\u0442\u0438\u0447\u043d\u0438\u043c\u0438 \u0432\u0441\u0442\u0430\u0432\u043a\u0430\u043c\u0438 \u0437 \u0431\u043e\u043a\u0456\u0432",
            "\u041a\u043e\u043b\u0456\u0440 \u043c\u043e\u0434\u0435\u043b\u0456: Black",
            "\u041d\u043e\u043c\u0435\u0440 \u043c\u043e\u0434\u0435\u043b\u0456: HG8751"
        ),
        ProductDescriptionEntity(
            "\u041a\u043b\u0430\u0441\u0438\u0447\u043d\u0430 \u043f\u0443\u0445\u043e\u0432\u0430 \u043a\u0443\u0440\u0442\u043a\u0430, \u0447\u0430\u0441\u0442\u043a\u043e\u0432\u043e \u0432\u0438\u0433\u043e\u0442\u043e\u0432\u043b\u0435\u043d\u0430 \u200b\u200b\u0456\u0437 \u043f\u0435\u0440\u0435\u0440\u043e\u0431\u043b\u0435\u043d\u0438\u0445 \u043c\u0430\u0442\u0435\u0440\u0456\u0430\u043b\u0456\u0432.",
            "\u041d\u0435\u043f\u0456\u0434\u0432\u043b\u0430\u0434\u043d\u0438\u0439 \u0447\u0430\u0441\u0443 \u0441\u0442\u0438\u043b\u044c \u0456 \u043d\u0435\u043f\u0435\u0440\u0435\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u0439 \u043a\u043e\u043c\u0444\u043e\u0440\u0442 \u043f\u0443\u0445\u0443. \u0414\u043b\u044f \u0445\u043e\u043b\u043e\u0434\u043d\u0438\u0445 \u0437\u0438\u043c\u043e\u0432\u0438\u0445 \u0434\u043d\u0456\u0432 \u0446\u044f \u043f\u0443\u0445\u043e\u0432\u0430 \u043a\u0443\u0440\u0442\u043a\u0430 Brandex \u043f\u0440\u043e\u043f\u043e\u043d\u0443\u0454 \u043f\u043e\u0441\u0442\u0456\u0439\u043d\u0435 \u0442\u0435\u043f\u043b\u043e, \u044f\u043a\u0435 \u0432\u0438 \u0432\u0456\u0434\u0447\u0443\u0454\u0442\u0435, \u044f\u043a \u0442\u0456\u043b\u044c\u043a\u0438 \u0437\u0430\u0441\u0442\u0456\u0431\u043d\u0435\u0442\u0435 \u0457\u0457. \u0415\u043b\u0430\u0441\u0442\u0438\u0447\u043d\u0456 \u043c\u0430\u043d\u0436\u0435\u0442\u0438 \u0456 \u043d\u0438\u0436\u043d\u0456\u0439 \u0440\u0435\u0433\u0443\u043b\u044c\u043e\u0432\u0430\u043d\u0438\u0439 \u043a\u0440\u0430\u0439 \u0437\u0431\u0435\u0440\u0456\u0433\u0430\u044e\u0442\u044c \u0442\u0435\u043f\u043b\u043e, \u0437\u0430\u0431\u0435\u0437\u043f\u0435\u0447\u0443\u044e\u0447\u0438 \u043a\u043e\u043c\u0444\u043e\u0440\u0442 \u043d\u0430 \u0432\u0441\u044e \u0437\u0438\u043c\u0443. \u0417\u0430\u0442\u044f\u0433\u043d\u0456\u0442\u044c \u043a\u0430\u043f\u044e\u0448\u043e\u043d, \u0449\u043e\u0431 \u0437\u0430\u0431\u0435\u0437\u043f\u0435\u0447\u0438\u0442\u0438 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0438\u0439 \u0437\u0430\u0442\u0438\u0448\u043e\u043a. \u041a\u0438\u0448\u0435\u043d\u0456 \u043d\u0430 \u0431\u043b\u0438\u0441\u043a\u0430\u0432\u0446\u0456 \u0437\u0456\u0433\u0440\u0456\u0432\u0430\u044e\u0442\u044c \u0440\u0443\u043a\u0438, \u0430 \u043a\u043b\u044e\u0447\u0456 \u0447\u0438 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0437\u0430\u0432\u0436\u0434\u0438 \u043f\u0456\u0434 \u0440\u0443\u043a\u043e\u044e.",
            PDPCalloutEntity(
                "\u0417\u0432\u0435\u0440\u043d\u0438 \u0443\u0432\u0430\u0433\u0443! \u0414\u043e\u0441\u0442\u0443\u043f\u043d\u0456 \u0440\u043e\u0437\u043c\u0456\u0440\u0438 \u0432\u043a\u0430\u0437\u0430\u043d\u0456 \u0437\u0430 \u0448\u043a\u0430\u043b\u043e\u044e UK\ud83d\udc5f\u2b07\ufe0f",
                "\u0421\u043a\u043e\u0440\u0438\u0441\u0442\u0430\u0439\u0441\u044f \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u044e \u0440\u043e\u0437\u043c\u0456\u0440\u0456\u0432, \u0430\u0431\u0438 \u0437\u0432\u0456\u0440\u0438\u0442\u0438 \u0440\u043e\u0437\u043c\u0456\u0440 \u043f\u043e US, FR \u0430\u0431\u043e \u0437\u0430 \u0434\u043e\u0432\u0436\u0438\u043d\u043e\u044e \u0441\u0442\u043e\u043f\u0438."
            ),
            DescriptionImageEntity("73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model")
        ),
        CareInstructionsEntity(
            listOf(
                CareInstructionsCodeEntity(
                    "A4",
                    "\u0414\u0435\u043b\u0456\u043a\u0430\u0442\u043d\u0435 \u043c\u0430\u0448\u0438\u043d\u043d\u0435 \u043f\u0440\u0430\u043d\u043d\u044f \u0432 \u0445\u043e\u043b\u043e\u0434\u043d\u0456\u0439 \u0432\u043e\u0434\u0456"
                ),
                CareInstructionsCodeEntity(
                    "C2",
                    "\u041c\u0430\u0448\u0438\u043d\u043d\u0430 \u0441\u0443\u0448\u043a\u0430 \u043f\u0440\u0438 \u043d\u0438\u0437\u044c\u043a\u0456\u0439 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0456"
                ),
                CareInstructionsCodeEntity(
                    "D1",
                    "\u041d\u0435 \u043f\u0440\u0430\u0441\u0443\u0432\u0430\u0442\u0438"
                ),
                CareInstructionsCodeEntity(
                    "B1",
                    "\u041d\u0435 \u0432\u0456\u0434\u0431\u0456\u043b\u044e\u0432\u0430\u0442\u0438"
                ),
                CareInstructionsCodeEntity(
                    "E1",
                    "\u0425\u0456\u043c\u0456\u0447\u043d\u0430 \u0447\u0438\u0441\u0442\u043a\u0430 \u0437\u0430\u0431\u043e\u0440\u043e\u043d\u0435\u043d\u0430"
                )
            ),
            listOf("\u041d\u0435 \u0432\u0438\u043a\u043e\u0440\u0438\u0441\u0442\u043e\u0432\u0443\u0432\u0430\u0442\u0438 \u043a\u043e\u043d\u0434\u0438\u0446\u0456\u043e\u043d\u0435\u0440 \u0434\u043b\u044f \u0431\u0456\u043b\u0438\u0437\u043d\u0438")
        ),
        BadgesEntity("\u041f\u0420\u041e\u041c\u041e-\u041a\u041e\u0414: LASTSIZE"),
        null,
        "size_tops_man",
        WobblersEntity(WobblersTypeEntity.discount, "-40 %"),
        WobblersEntity(WobblersTypeEntity.bnpl, "0-0-4")
    ),
    onSelectedSize = { },
    onShowTableSizes = { _, _ -> }
)
