/*
 * Builds the product detail content for a Scaffold from state owned by the caller: every
 * MutableState flag (dialogs, sheet, expanded sections, Add to Cart button) is read and flipped
 * here, while PdpViewModel takes the wishlist, colour, size and cart calls. Each composition that
 * has a product also pushes fresh top-bar params through onChangeConfiguration. The measured
 * container and header heights are written back into containerHeight and productDataHeight, and
 * the details block uses productDataHeight for its offset and bottom padding. The dialogs and the
 * added-to-cart sheet are drawn last, so they stack over the content.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.widgets.RouteType
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.extensions.modifiers.paddingBackgroundModifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.imagesListLoop.ImagesListLoop
import com.vallaren.adidas.kz.presentation.components.listItem.DragValue
import com.vallaren.adidas.kz.presentation.components.rulerView.RulerView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextMediumView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.texts.TextViewFontStyle
import com.vallaren.adidas.kz.presentation.components.topbars.params.BaseTopBarParams
import com.vallaren.adidas.kz.presentation.components.topbars.params.PdpTopBarParams
import com.vallaren.adidas.kz.presentation.components.verticalIndicatorView.VerticalIndicatorView
import com.vallaren.adidas.kz.presentation.views.dialogs.BnplInfoDialog
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.presentation.views.help.Faq
import com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.components.PDPColorView
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.components.PDPGalleryView
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.components.PDPPriceView
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.components.PDPSection

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Содержимое экрана PdpView (контент Scaffold)
 */
// Draws the whole screen: a draggable header, the gallery pinned above it and the scrolling
// details pinned below it, all placed from the one offset in anchoredDraggableState.
// requireOffset throws until that state has its anchors, so the anchors must be set before the
// first layout of these blocks.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun PdpViewContent(
    innerPadding: PaddingValues,
    modifier: Modifier,
    containerHeight: MutableState<Dp>,
    localDensity: Density,
    nestedScrollConnection: NestedScrollConnection,
    product: ProductItemEntity?,
    wishListItems: Set<Int>?,
    onChangeConfiguration: (String, BaseTopBarParams) -> Unit,
    productDataHeight: MutableState<Dp>,
    anchoredDraggableState: AnchoredDraggableState<DragValue>,
    pdpViewHeight: Dp,
    scrollState: ScrollState,
    showErrorDialog: MutableState<Boolean>,
    openBottomSheet: MutableState<Boolean>,
    addingToCart: MutableState<Boolean>,
    bottomSheetState: SheetState,
    model: PdpViewModel,
    listOfImages: List<String>?,
    openGalleryDialog: MutableState<Boolean>,
    openBnplDialog: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    selectColorIdx: Int?,
    changeColor: (String) -> Unit,
    isAvailableProduct: Boolean,
    showBottomBar: MutableState<Boolean>,
    selectedImageIdx: MutableState<Int>,
    enableScroll: Boolean,
    selectSizeIdx: Int?,
    onWebview: (String, String) -> Unit,
    showDescription: MutableState<Boolean>,
    onCommunication: () -> Unit,
    onFaq: () -> Unit,
    enabledAddingToCart: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    bnplCost: Double,
    showInstruction: MutableState<Boolean>,
    showAbout: MutableState<Boolean>,
    onOpenBasket: () -> Unit
) {
    // onGloballyPositioned comes before the top padding, so the stored containerHeight covers the
    // padded area too. nestedScroll lets nestedScrollConnection see the scroll deltas of every
    // scrollable child in the box.
    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                containerHeight.value = with(localDensity) { coordinates.size.height.toDp() }
            }
            .padding(top = innerPadding.calculateTopPadding())
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopCenter
    ) {
        // With a null product the box stays empty, so no header, dialog or sheet is shown until a
        // product arrives.
        if (product != null) {
            // A null wishlist set, or a set without the product's id, counts as not in the
            // wishlist.
            val isInWishList = wishListItems?.contains(product?.id) ?: false
            // The toggle callback runs changeWishList in coroutineScope with the flag the top bar
            // passes in.
            val topBarParams = PdpTopBarParams(
                "",
                0,
                false,
                product,
                isInWishList,
                { isFavorite: Boolean ->
                    coroutineScope.launch {
                        // Each recomposition sends new params with this callback, so the
                        // product is the one last shown.
                        model.changeWishList(product, isFavorite)
                    }
                }
            )
            // This call happens during composition, so it runs again on every recomposition of
            // this block, not only when the product changes.
            onChangeConfiguration(RouteType.pdp, topBarParams)

            // Шапка с цветами, названием и ценой, перетаскиваемая поверх галереи
            Column(
                modifier = Modifier
                    .background(PdpViewConstants.background)
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        productDataHeight.value = with(localDensity) { coordinates.size.height.toDp() }
                    }
                    .offset { IntOffset(0, anchoredDraggableState.requireOffset().roundToInt()) }
                    .anchoredDraggable(anchoredDraggableState, Orientation.Vertical, reverseDirection = false),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The colour strip appears only with two or more colours, and one or zero colours
                // hide it. That changes the header's height, and so productDataHeight and where
                // the details block starts.
                val colorsCount = product?.colors?.size ?: 0
                if (colorsCount > 1) {
                    // A null selected colour index shows the first colour as selected.
                    PDPColorView(
                        Modifier
                            .padding(top = PdpViewConstants.padding2)
                            .height(PdpViewConstants.heightColorImage),
                        product,
                        selectColorIdx ?: 0,
                        { index: Int, productId: String ->
                            model.selectColor(index)
                            // The model records the index first, and only then does changeColor
                            // get the chosen colour's product id.
                            changeColor(productId)
                        }
                    )
                }
                // The rounded grip is a plain box with no input of its own; dragging works
                // anywhere on the header because anchoredDraggable is set on the whole column.
                Box(
                    Modifier
                        .padding(top = PdpViewConstants.topHandler)
                        .width(PdpViewConstants.widthHandler)
                        .height(PdpViewConstants.heightHandler)
                        .clip(RoundedCornerShape(PdpViewConstants.radiusHandler))
                        .background(PdpViewConstants.colorHandler)
                )
                // The name is upper-cased with the root locale and limited to lineLimitTitle
                // lines; the three paddings add up, so the title gets top, bottom and side space.
                TextBoldView(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = PdpViewConstants.topTitle)
                        .padding(bottom = PdpViewConstants.bottomTitle)
                        .padding(horizontal = PdpViewConstants.horizontalTitle),
                    product?.displayName?.uppercase(Locale.ROOT),
                    PdpViewConstants.sizeTitle,
                    PdpViewConstants.sizeTitleLineHeight,
                    maxLines = PdpViewConstants.lineLimitTitle
                )
                // The price and the division share one row, and the trailing padding on the price
                // keeps them apart.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = PdpViewConstants.topPrice)
                        .padding(bottom = PdpViewConstants.bottomTitle)
                        .padding(horizontal = PdpViewConstants.horizontalTitle),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PDPPriceView(
                        Modifier.padding(end = PdpViewConstants.trailingPrice),
                        product?.price,
                        product?.discountWobbler
                    )
                    TextRegularView(Modifier, product?.division)
                }
                // The same condition guards the Select size button in the details block, so this
                // divider and that button appear and disappear together.
                if (isAvailableProduct && showBottomBar.value) {
                    AdiDivider()
                }
            }

            // Галерея изображений товара
            Box(
                modifier = Modifier.offset {
                    // The gallery is shifted up by its own height from the drag offset, so its
                    // bottom edge always meets the header's top edge. For example, an offset of
                    // 900 px and a gallery 900 px tall put the gallery at 0, and dragging the
                    // header to 300 px moves it to -600 px, partly off screen.
                    IntOffset(
                        0,
                        (anchoredDraggableState.requireOffset() - pdpViewHeight.toPx()).roundToInt()
                    )
                },
                contentAlignment = Alignment.TopCenter
            ) {
                // The gallery keeps the fixed height pdpViewHeight, so the subtraction above stays
                // exact whatever the pictures' sizes are.
                Box(
                    modifier = Modifier
                        .height(pdpViewHeight)
                        .fillMaxWidth()
                        .background(PdpViewConstants.defaultColorBackground),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // clip(RectangleShape) keeps the sliding pages from drawing outside the
                    // gallery box.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RectangleShape),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // A null image list becomes an empty one. Each page change is stored in
                        // selectedImageIdx, which the side indicator reads and the full-screen
                        // gallery opens at; a tap on a page opens that gallery.
                        ImagesListLoop(
                            Modifier,
                            listOfImages ?: emptyList(),
                            onPageChange = { index: Int -> selectedImageIdx.value = index },
                            onClick = { openGalleryDialog.value = true }
                        )
                        // The labels stack upward from the bottom-left corner of the gallery.
                        Column(
                            Modifier
                                .align(Alignment.BottomStart)
                                .padding(start = PdpViewConstants.badgesStartPadding)
                                .padding(bottom = PdpViewConstants.badgesBottomPadding)
                        ) {
                            // An unavailable product gets a sold-out label above the badge.
                            if (!isAvailableProduct) {
                                TextMediumView(
                                    Modifier.paddingBackgroundModifier(),
                                    stringResource(R.string.pdp_sold_out_product).uppercase(Locale.ROOT),
                                    color = PdpViewConstants.badgesColor,
                                    fontStyle = TextViewFontStyle.italic,
                                    maxLines = PdpViewConstants.lineLimit
                                )
                                // The spacer is added only when a badge title follows, so a lone
                                // sold-out label has no extra gap under it.
                                if (product?.badges?.title != null) {
                                    Spacer(Modifier.height(PdpViewConstants.pdpSoldOutWobblerPaddingBottom))
                                }
                            }
                            // This label is composed even with no badge title, and its text is
                            // then empty.
                            TextMediumView(
                                Modifier.paddingBackgroundModifier(),
                                (product?.badges?.title ?: "").uppercase(Locale.ROOT),
                                color = PdpViewConstants.badgesColor,
                                fontStyle = TextViewFontStyle.italic,
                                maxLines = PdpViewConstants.lineLimit
                            )
                        }
                    }
                    // The indicator's count is the size of imagesFullList, zero when it is null,
                    // and the selected dot follows selectedImageIdx; it sits 10 dp from the right
                    // edge, centred vertically.
                    VerticalIndicatorView(
                        Modifier
                            .padding(end = 10.dp)
                            .align(Alignment.CenterEnd),
                        product?.imagesFullList?.size ?: 0,
                        selectedImageIdx.value
                    )
                }
            }

            // Прокручиваемая часть с размерами, описанием и FAQ
            Column(
                Modifier
                    .fillMaxWidth()
                    .offset {
                        // The details start at the drag offset plus the header height, converted
                        // to pixels with the current density. For example, an offset of 900 px and
                        // a header 200 px tall start them at 1100 px. Because offset does not
                        // change the measured size, the bottom padding of the same height adds the
                        // scroll room needed to bring the last items into view.
                        IntOffset(
                            0,
                            (anchoredDraggableState.requireOffset() + productDataHeight.value.toPx()).roundToInt()
                        )
                    }
                    .nestedScroll(nestedScrollConnection)
                    .verticalScroll(scrollState, enabled = enableScroll)
                    .background(PdpViewConstants.background)
                    .padding(bottom = productDataHeight.value)
            ) {
                // This button is shown only for an available product while showBottomBar is true.
                // A tap settles the header at DragValue.Start and hides both this button and the
                // header divider.
                if (isAvailableProduct && showBottomBar.value) {
                    AdiButtonView(
                        Modifier
                            .padding(top = PdpViewConstants.buttonSizePadding)
                            .padding(horizontal = PdpViewConstants.buttonSizePadding)
                            .fillMaxWidth(),
                        stringResource(R.string.pdp_select_size_title)
                    ) {
                        // animateTo suspends, so it runs in coroutineScope, and showBottomBar is
                        // cleared at once without waiting for the animation to end.
                        coroutineScope.launch {
                            anchoredDraggableState.animateTo(DragValue.Start)
                        }
                        showBottomBar.value = false
                    }
                }
                // A null selected size shows the first size as selected, and a tapped size index
                // goes to model.selectSize.
                RulerView(
                    Modifier,
                    product,
                    selectSizeIdx ?: 0,
                    onWebview,
                    { sizeIndex: Int -> model.selectSize(sizeIndex) }
                )
                // An available product gets the cart button and the optional installments block;
                // any other product gets the sold-out text.
                if (isAvailableProduct) {
                    Box(
                        Modifier
                            .padding(horizontal = PdpViewConstants.horizontalButtonPadding)
                            .padding(vertical = PdpViewConstants.verticalButtonPadding)
                            .fillMaxWidth()
                            .adiDividerModifier()
                    ) {
                        // The alpha mirrors the enabled flag, so a disabled button looks faded.
                        AdiButtonView(
                            Modifier.alpha(
                                if (enabledAddingToCart.value) PdpViewConstants.opacityActiveAddToCartButton
                                else PdpViewConstants.opacityInactiveAddToCartButton
                            ),
                            stringResource(R.string.pdp_add_to_cart),
                            PdpViewConstants.iconButton,
                            enabled = enabledAddingToCart.value
                        ) {
                            // The button is disabled before the request so a second tap can't
                            // start another add; both callbacks enable it again.
                            enabledAddingToCart.value = false
                            // A null size selection adds the first size. onSuccess raises
                            // addingToCart, which opens the added-to-cart sheet below, and onError
                            // stores the message and raises showErrorDialog.
                            model.addToCart(
                                product,
                                selectSizeIdx ?: 0,
                                onSuccess = {
                                    enabledAddingToCart.value = true
                                    addingToCart.value = true
                                },
                                onError = { message: String ->
                                    enabledAddingToCart.value = true
                                    errorMessage.value = message
                                    showErrorDialog.value = true
                                }
                            )
                        }
                    }
                    // The installments block appears only when the product has a bnplWobbler.
                    if (product?.bnplWobbler != null) {
                        Column(
                            Modifier
                                .padding(horizontal = PdpViewConstants.horizontalBnplPadding)
                                .padding(bottom = PdpViewConstants.verticalBnplPadding)
                                .fillMaxWidth()
                        ) {
                            // The gradient background is drawn before the padding, so it fills the
                            // whole row, padding included.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Brush.linearGradient(PdpViewConstants.bnplWobblerGradient))
                                    .padding(PdpViewConstants.bnplWobblerPadding),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The weight gives the text column the room left after the More
                                // link.
                                Column(Modifier.weight(PdpViewConstants.bnplWeigh)) {
                                    TextMediumView(
                                        Modifier.padding(bottom = PdpViewConstants.bnplWobblerTextPadding),
                                        stringResource(R.string.pdp_bnpl_installments),
                                        PdpViewConstants.bnplWobblerTextSize,
                                        color = PdpViewConstants.bnplWobblerTextColor
                                    )
                                    // bnplCost fills the placeholder of the period string
                                    // resource.
                                    TextRegularView(
                                        Modifier,
                                        stringResource(R.string.pdp_bnpl_period, bnplCost),
                                        PdpViewConstants.bnplWobblerTextSize,
                                        color = PdpViewConstants.bnplWobblerTextColor
                                    )
                                }
                                // A tap on More opens the installments info dialog, with no
                                // ripple.
                                TextRegularView(
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = { openBnplDialog.value = true }
                                    ),
                                    stringResource(R.string.pdp_bnpl_more),
                                    color = PdpViewConstants.bnplWobblerTextColor
                                )
                            }
                            // A row of four payment-method icons, each with its own size and the
                            // same end spacing.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(PdpViewConstants.iconPaddingTop),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ImageAssetView(
                                    Modifier.padding(end = PdpViewConstants.iconPaddingEnd),
                                    PdpViewConstants.iconVisa,
                                    PdpViewConstants.iconVisaSize
                                )
                                ImageAssetView(
                                    Modifier.padding(end = PdpViewConstants.iconPaddingEnd),
                                    PdpViewConstants.iconMasterCard,
                                    PdpViewConstants.iconMasterCardSize
                                )
                                ImageAssetView(
                                    Modifier.padding(end = PdpViewConstants.iconPaddingEnd),
                                    PdpViewConstants.iconKaspy,
                                    PdpViewConstants.iconKaspySize
                                )
                                ImageAssetView(
                                    Modifier.padding(end = PdpViewConstants.iconPaddingEnd),
                                    PdpViewConstants.iconCash,
                                    PdpViewConstants.iconCashSize
                                )
                            }
                        }
                    }
                } else {
                    // Shown in place of the cart button when the product is unavailable.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(PdpViewConstants.pdpSoldOutProductPadding)
                    ) {
                        TextBoldView(
                            Modifier.padding(bottom = PdpViewConstants.pdpSoldOutProductPaddingBottom),
                            stringResource(R.string.pdp_sold_out_product_title),
                            PdpViewConstants.pdpSoldOutProductSize,
                            maxLines = PdpViewConstants.pdpSoldOutProductLineLimit
                        )
                        TextRegularView(
                            Modifier,
                            stringResource(R.string.pdp_sold_out_product_descrition),
                            PdpViewConstants.pdpSoldOutProductDescriptionSize,
                            maxLines = PdpViewConstants.pdpSoldOutProductDescriptionLineLimit
                        )
                    }
                }
                // This divider separates the purchase part from the delivery row in both branches.
                AdiDivider()
                // The free-delivery line has an icon and a line limit.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .adiDividerModifier()
                        .padding(horizontal = PdpViewConstants.horizontalDeliveryPadding)
                        .padding(vertical = PdpViewConstants.verticalDeliveryPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageAssetView(
                        Modifier.padding(end = PdpViewConstants.trailingIconDelivery),
                        PdpViewConstants.iconDelivery
                    )
                    TextRegularView(
                        Modifier,
                        stringResource(R.string.pdp_free_delivery),
                        fontStyle = PdpViewConstants.fontStyleDelivery,
                        maxLines = PdpViewConstants.lineLimitDelivery
                    )
                }
                // Tapping the header flips showDescription, which expands or collapses the product
                // text.
                PDPSection(
                    Modifier
                        .adiDividerModifier()
                        .padding(start = PdpViewConstants.startPDPSectionPadding)
                        .padding(end = PdpViewConstants.endPDPSectionPadding),
                    stringResource(R.string.pdp_description),
                    showDescription.value,
                    { showDescription.value = !showDescription.value }
                ) {
                    ProductTextSection(product)
                }
                // The care section appears only when the instructions object exists and its code
                // list is neither null nor empty.
                val careInstructions = product?.careInstructions
                if (careInstructions != null) {
                    if (!careInstructions.careInstructionsCode.isNullOrEmpty()) {
                        PDPSection(
                            Modifier
                                .adiDividerModifier()
                                .padding(start = PdpViewConstants.startPDPSectionPadding)
                                .padding(end = PdpViewConstants.endPDPSectionPadding),
                            stringResource(R.string.pdp_care_instructions_title),
                            showInstruction.value,
                            { showInstruction.value = !showInstruction.value }
                        ) {
                            // Each code's description is shown on its own line, in list order.
                            careInstructions.careInstructionsCode?.forEach { code ->
                                TextRegularView(Modifier, code.description)
                            }
                        }
                    }
                }
                // The about section appears only for a non-null, non-empty list, with one line per
                // entry.
                val about = product?.about
                if (about != null) {
                    if (about.isNotEmpty()) {
                        PDPSection(
                            Modifier
                                .adiDividerModifier()
                                .padding(start = PdpViewConstants.startPDPSectionPadding)
                                .padding(end = PdpViewConstants.endPDPSectionPadding),
                            stringResource(R.string.pdp_about_model),
                            showAbout.value,
                            { showAbout.value = !showAbout.value }
                        ) {
                            about.forEach { item ->
                                TextRegularView(Modifier, item)
                            }
                        }
                    }
                }
                // The FAQ block hands its two actions to onCommunication and onFaq.
                Faq(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = PdpViewConstants.paddingFAQVertical)
                        .padding(horizontal = PdpViewConstants.paddingFAQHorizontal),
                    onCommunication,
                    onFaq
                )
            }

            // showError is false, so the dialog shows only the message, with no error title;
            // closing it clears the flag.
            if (showErrorDialog.value) {
                ErrorDialog(
                    Modifier,
                    errorMessage.value,
                    { showErrorDialog.value = false },
                    false
                )
            }
            // The added-to-cart sheet is shown only while addingToCart is true, which onSuccess
            // above sets.
            if (addingToCart.value) {
                // All four corners share one radius.
                val shape = RoundedCornerShape(
                    topStart = PdpViewConstants.modalBottomSheetRadius,
                    topEnd = PdpViewConstants.modalBottomSheetRadius,
                    bottomEnd = PdpViewConstants.modalBottomSheetRadius,
                    bottomStart = PdpViewConstants.modalBottomSheetRadius
                )
                // Dismissing the sheet clears both openBottomSheet and addingToCart, so it does
                // not reappear on the next composition; dragHandle is null, so no grip is drawn.
                ModalBottomSheet(
                    onDismissRequest = {
                        openBottomSheet.value = false
                        addingToCart.value = false
                    },
                    modifier = Modifier,
                    sheetState = bottomSheetState,
                    shape = shape,
                    dragHandle = null
                ) {
                    // The sheet content gets the same size index as the add call, defaulting to
                    // the first size, and its close action clears the same two flags as a dismiss.
                    PdpBottomSheetContent(
                        product,
                        selectSizeIdx ?: 0,
                        model,
                        onClose = {
                            openBottomSheet.value = false
                            addingToCart.value = false
                        },
                        onOpenBasket = onOpenBasket
                    )
                }
            }
            // The full-screen gallery opens at the page currently selected in the pager, and
            // closing it clears the flag.
            if (openGalleryDialog.value) {
                model.analytics.sendPdpContentInteraction(product)
                PDPGalleryView(
                    Modifier,
                    listOfImages ?: emptyList(),
                    selectedImageIdx.value,
                    { openGalleryDialog.value = false }
                )
            }
            // The installments info dialog stays open until its dismiss clears openBnplDialog.
            if (openBnplDialog.value) {
                BnplInfoDialog(Modifier, { openBnplDialog.value = false })
            }
        }
    }
}
