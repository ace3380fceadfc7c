/*
 * Drives a product screen built with Jetpack Compose. It reads product, wishlist, selection, image
 * and screen-state LiveData from the view model, keeps dialog, sheet and layout flags in local
 * state, and hands all of it to PdpViewContent inside StateView and a Scaffold. An
 * AnchoredDraggableState with Start, Center and End anchors sets how far the gallery is pulled
 * open; a nested scroll connection built on it lets scrolling move it. After updateData(url) loads
 * data, each product emission resizes the anchors to the measured gallery height and snaps to End
 * the first time only. Drag progress then switches content scrolling and the bottom button on and
 * off.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.presentation.components.listItem.DragValue
import com.vallaren.adidas.kz.presentation.components.topbars.params.BaseTopBarParams
import com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Takes navigation and configuration callbacks from the caller and gets the view model from Hilt
 * unless one is passed in.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun PdpView(
    modifier: Modifier = Modifier,
    url: String = "",
    onChangeConfiguration: (String, BaseTopBarParams) -> Unit,
    viewModel: PdpViewModel = hiltViewModel(),
    changeColor: (String) -> Unit,
    onOpenBasket: () -> Unit,
    onCommunication: () -> Unit,
    onFaq: () -> Unit,
    onWebview: (String, String) -> Unit,
) {
    // observeAsState gives null until each LiveData emits, so every value read below is nullable.
    val product by viewModel.product.observeAsState()
    val wishListItemsIds by viewModel.wishListItemsIds.observeAsState()
    val selectColorIndex by viewModel.selectColorIndex.observeAsState()
    val selectedSizeIndex by viewModel.selectedSizeIndex.observeAsState()
    val screenState by viewModel.screenState.observeAsState()
    val listOfImages by viewModel.listOfImages.observeAsState()

    val coroutineScope = rememberCoroutineScope()
    var currentScreenState by remember { mutableStateOf(ScreenState.LOADING) }
    var isAvailableProduct by remember { mutableStateOf(false) }
    val enabledAddingToCart = remember { mutableStateOf(true) }
    val addingToCart = remember { mutableStateOf(false) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val showGalleryDialog = remember { mutableStateOf(false) }
    var initPdp by remember { mutableStateOf(false) }
    val openBottomSheet = remember { mutableStateOf(true) }
    // With skipPartiallyExpanded set to false, the sheet can rest half-open as well as fully
    // expanded.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val showSizeButton = remember { mutableStateOf(true) }
    val showDescription = remember { mutableStateOf(false) }
    val showInstruction = remember { mutableStateOf(false) }
    val showAbout = remember { mutableStateOf(false) }
    var bnplPrice by remember { mutableStateOf(0.0) }
    val showBnplDialog = remember { mutableStateOf(false) }
    val localDensity = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Starts at 0.dp and is passed as MutableState so PdpViewContent can write it. The product
    // effect reads it when computing the gallery height.
    val containerHeightDp = remember { mutableStateOf(0.dp) }
    val stickyHeaderHeightDp = remember { mutableStateOf(0.dp) }
    var galleryHeight by remember { mutableStateOf(0.dp) }
    val galleryIndicatorIndex = remember { mutableStateOf(0) }
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    var enableScroll by remember { mutableStateOf(false) }

    // All three anchors sit at 0 px, so until the product effect replaces them there is no range
    // to drag. The block is rebuilt only when density changes.
    val anchorsConfig: DraggableAnchorsConfig<DragValue>.() -> Unit = remember(density) {
        {
            DragValue.Start at with(density) { 0.dp.toPx() }
            DragValue.Center at with(density) { 0.dp.toPx() }
            DragValue.End at with(density) { 0.dp.toPx() }
        }
    }
    // This var is rebuilt on every recomposition, but the remember below keeps only the first
    // instance. Later anchors reach the state only through updateAnchors.
    var anchors = DraggableAnchors(anchorsConfig)
    val anchoredDraggableState = remember {
        AnchoredDraggableState(
            initialValue = DragValue.Start,
            anchors = anchors,
            positionalThreshold = { distance: Float -> with(density) { PdpViewConstants.positionalThreshold.toPx() } },
            velocityThreshold = { with(density) { PdpViewConstants.velocityThreshold.toPx() } },
            animationSpec = tween(),
        )
    }

    val nestedScrollConnection =  remember { PdpViewNestedScrollConnection(anchoredDraggableState) }

    // A null screen state shows as LOADING.
    currentScreenState = screenState ?: ScreenState.LOADING

    LaunchedEffect(Unit) {
        // Runs once and makes the gallery as tall as the screen is wide. The product effect keeps
        // this default when measurement gives no positive height.
        galleryHeight = configuration.screenWidthDp.dp
    }

    // Reruns whenever url changes, so a new url loads again.
    LaunchedEffect(key1 = url) {
        viewModel.updateData(url)
    }

    LaunchedEffect(key1 = product) {
        // A null product or an empty size list disables adding to cart.
        enabledAddingToCart.value = product?.sizes?.isNotEmpty() == true
        isAvailableProduct = product?.isAvailable ?: false
        product?.let { productData ->
            viewModel.analytics.sendViewContent(productItemEntity = productData)
        }

        // For example, with an 800dp container, a 200dp header, and button height plus padding of
        // 70dp, the result is 530dp. While both heights are still 0, the result is negative and
        // galleryHeight stays unchanged.
        val pdpViewCorrectionHeight = containerHeightDp.value - stickyHeaderHeightDp.value - (PdpViewConstants.buttonSizeHeight + PdpViewConstants.buttonSizePadding)
        if (pdpViewCorrectionHeight > 0.dp) {
            galleryHeight = pdpViewCorrectionHeight
        }
        // anchors follow the measured gallery height
        anchors = DraggableAnchors {
            // With a 530dp gallery, Start is at 0, Center at 265dp and End at 530dp, each
            // converted to pixels.
            DragValue.Start at with(density) { 0.dp.toPx() }
            DragValue.Center at with(density) { (galleryHeight / 2).toPx() }
            DragValue.End at with(density) { galleryHeight.toPx() }
        }
        anchoredDraggableState.updateAnchors(anchors)
        // Without this flag, every later product emission, such as after a color change, would
        // snap the gallery back to fully open.
        if (initPdp.not()) {
            anchoredDraggableState.snapTo(DragValue.End)
            initPdp = true
        }
        // The value is set only when bnplWobbler and the sale price are both non-null; otherwise
        // it keeps its last value, which starts at 0.0. If the constant were 4, a sale of 30000
        // would give 7500.0.
        product?.bnplWobbler?.let {
            product?.price?.sale?.let { cost ->
                bnplPrice = cost.toDouble() / Constants.BNPL_COUNTS_PAY
            }
        }
    }

    LaunchedEffect(anchoredDraggableState.targetValue) {
        // Content scrolls only while the gallery is heading to Start, which is collapsed to 0.
        enableScroll = anchoredDraggableState.targetValue == DragValue.Start
    }

    LaunchedEffect(anchoredDraggableState.progress) {
        // Any progress below 1 means a drag or animation is in flight, so the bottom button hides.
        if (anchoredDraggableState.progress < 1.0f) {
            showSizeButton.value = false
        }
        if (anchoredDraggableState.targetValue == DragValue.End && anchoredDraggableState.progress == 1.0f) {
            // Once the gallery settles fully open at End, the button returns and content is reset
            // to the top so it lines up with the gallery.
            showSizeButton.value = true
            scrollState.scrollTo(0)
        }
    }

    // StateView picks what to show from the screen state, and the Scaffold's padding is passed
    // through to the content.
    StateView(modifier = modifier, screenState = currentScreenState) {
        Scaffold { innerPadding ->
            PdpViewContent(
                innerPadding = innerPadding,
                modifier = modifier,
                containerHeight = containerHeightDp,
                localDensity = localDensity,
                nestedScrollConnection = nestedScrollConnection,
                product = product,
                wishListItems = wishListItemsIds,
                onChangeConfiguration = onChangeConfiguration,
                productDataHeight = stickyHeaderHeightDp,
                anchoredDraggableState = anchoredDraggableState,
                pdpViewHeight = galleryHeight,
                scrollState = scrollState,
                showErrorDialog = showErrorDialog,
                openBottomSheet = openBottomSheet,
                addingToCart = addingToCart,
                bottomSheetState = bottomSheetState,
                model = viewModel,
                listOfImages = listOfImages,
                openGalleryDialog = showGalleryDialog,
                openBnplDialog = showBnplDialog,
                coroutineScope = coroutineScope,
                selectColorIdx = selectColorIndex,
                changeColor = changeColor,
                isAvailableProduct = isAvailableProduct,
                showBottomBar = showSizeButton,
                selectedImageIdx = galleryIndicatorIndex,
                enableScroll = enableScroll,
                selectSizeIdx = selectedSizeIndex,
                onWebview = onWebview,
                showDescription = showDescription,
                onCommunication = onCommunication,
                onFaq = onFaq,
                enabledAddingToCart = enabledAddingToCart,
                errorMessage = errorMessage,
                bnplCost = bnplPrice,
                showInstruction = showInstruction,
                showAbout = showAbout,
                onOpenBasket = onOpenBasket,
            )
        }
    }
}
