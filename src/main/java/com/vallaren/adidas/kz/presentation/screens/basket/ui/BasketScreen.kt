/*
 * Renders the shopping cart screen: it observes the pre-order, screen state, button loading flag,
 * login flag and login-dialog flag from BasketViewModel, and hands them to the StateView and
 * BasketContent. Screen-local state holds which rows are in edit mode, which position is being
 * acted on, and whether the error, edit and unavailable-product overlays are open. Callbacks from
 * BasketContent only set that local state. The overlays drawn on top turn user choices into
 * ViewModel calls such as editingQuantityChanged, editingSizeChanged and editingItemRemove.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarMainTitle
import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.CartEditingItem
import com.vallaren.adidas.kz.presentation.views.dialogs.BasicConfirmDialog
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.presentation.views.loginDialog.LoginDialog
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.presentation.views.uspHeader.ui.USPHeaderView
import com.vallaren.adidas.kz.support.RefreshObject
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Composable для экрана корзины.
 *
 * @param model - Managed на [BasketViewModel] для отображения состояния экрана. По умолчанию
 * используется ViewModel, полученный с помощью `hiltViewModel()`.
 * @param onCheckout - Вызывается для оформления заказа
 * @param onRouteClick - Вызывается для открытия соответствующего пункта меню
 * @param onClickProfile - Вызывается для открытия профиля (если авторизован), если нет -
 * соответствующее меню (авторизация) [LoginDialog]
 * @param onSignInEmail - Вызывается для авторизации через email
 * @param onSignInPhoneNumber - Вызывается для авторизации через телефон
 */
@Composable
fun BasketScreen(
    modifier: Modifier = Modifier,
    model: BasketViewModel = hiltViewModel(),
    onGoShopping: () -> Unit = {},
    onCheckout: () -> Unit = {},
    onRouteClick: (String, String?) -> Unit,
    onClickProfile: (Boolean?) -> Unit,
    onSignInEmail: () -> Unit,
    onSignInPhoneNumber: () -> Unit,
    onOpenWebView: (title: String, url: String) -> Unit
) {
    // Each observed LiveData reads as null until it first emits, so every use below either
    // null-checks it or supplies a fallback.
    val screenState = model.screenState.observeAsState()
    val preOrder = model.preOrder.observeAsState()
    val loadingButton = model.loadingButton.observeAsState()
    val isLoggedUser = model.isLoggedUser.observeAsState()

    // Holds the tradeOfferIds of rows currently in edit mode; it is passed down to BasketContent,
    // which replaces it through onEditingItemsChange.
    var editingItems by remember { mutableStateOf(setOf<Int>()) }
    var showEditingItemDialog by remember { mutableStateOf(false) }
    // Shared target of the quick-edit sheet and the unavailable-product dialog. It stays an empty
    // PositionEntity() until a row callback assigns the tapped position.
    var currentPosition by remember { mutableStateOf(PositionEntity()) }
    // Every retry assigns a fresh instance, which is passed to USPHeaderView as its forceRefresh
    // argument.
    var forceRefresh by remember { mutableStateOf(RefreshObject()) }
    /** show/hide error dialog */
    var showErrorDialog by remember { mutableStateOf(false) }
    // Filled by BasketContent's onError just before showErrorDialog is raised, so the dialog
    // always shows the latest message.
    var errorMessage by remember { mutableStateOf("") }

    // Unlike the other dialog flags, this one lives in the ViewModel and is lowered only through
    // model.onLoginDialogConfirm().
    val showLoginDialog = model.showLoginDialog.observeAsState()
    var showUnavailableProductErrorDialog by remember { mutableStateOf(false) }


    // Keyed on Unit, so the pre-order is fetched once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.fetchPreOrder()
    }

    // Keep only the editing items that are still present in the pre-order
    LaunchedEffect(preOrder.value?.positions) {
        // Inside apply, editingItems still names the previous set, because the new set is only
        // assigned after it is built. For example, old {5, 7} with positions carrying ids 7 and 9
        // gives {7}. Positions with a null tradeOfferId are skipped.
        editingItems = mutableSetOf<Int>().apply {
            preOrder.value?.positions?.forEach { position ->
                if (editingItems.contains(position.tradeOfferId)) {
                    position.tradeOfferId?.let { add(it) }
                }
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                AdiTopBarMainTitle(
                    modifier = Modifier,
                    title = stringResource(id = R.string.cart_title),
                    onClickProfile = { onClickProfile(isLoggedUser.value) }
                )
                // A null pre-order, null positions or an empty list all hide the USP header.
                if (preOrder.value?.positions?.isNotEmpty() == true) {
                    USPHeaderView(
                        modifier = Modifier,
                        onRouteClick = onRouteClick,
                        forceRefresh = forceRefresh
                    )
                }
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier.background(BasketScreenConstants.backgroundContent)
            ) {
                // A null screen state falls back to NORMAL, so content is drawn before the first
                // emission. On retry, the screen both refetches and replaces forceRefresh, so the
                // header is handed a new object too.
                StateView(
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding()),
                    screenState = screenState.value ?: ScreenState.NORMAL,
                    onRefresh = {
                        model.fetchPreOrder()
                        forceRefresh = RefreshObject()
                    },
                    content = {
                        BasketContent(
                            preOrder = preOrder.value,
                            onGoShopping = onGoShopping,
                            editingItems = editingItems,
                            onEditingItemsChange = { editingItems = it },
                            onRouteClick = onRouteClick,
                            onEditItem = { position ->
                                currentPosition = position
                                showEditingItemDialog = true
                            },
                            onUnavailableItem = { position ->
                                currentPosition = position
                                showUnavailableProductErrorDialog = true
                            },
                            model = model,
                            loadingButton = loadingButton.value == true,
                            onCheckout = onCheckout,
                            onError = { message ->
                                errorMessage = message
                                showErrorDialog = true
                            }
                        )
                    }
                )
                // Диалог для быстрого редактирования товара
                if (showEditingItemDialog) {
                    // Quantity and size changes go to the ViewModel keyed by position id, and
                    // removal uses currentPosition. None of these callbacks hides the sheet; only
                    // onClosePressed clears showEditingItemDialog.
                    CartEditingItem(
                        modifier = Modifier.background(BasketScreenConstants.backgroundBottomSheet),
                        position = currentPosition,
                        onQuantityChanged = { positionId, quantity ->
                            model.editingQuantityChanged(positionId, quantity)
                        },
                        onSizeChanged = { positionId, tradeOfferId ->
                            model.editingSizeChanged(positionId, tradeOfferId)
                        },
                        onRemove = { model.editingItemRemove(currentPosition) },
                        onClosePressed = { showEditingItemDialog = false }
                    )
                }
                // Оповещение о необходимости авторизации для оформления заказа
                if (showLoginDialog.value == true) {
                    // Choosing to skip login calls onCheckout directly, so checkout proceeds
                    // without signing in.
                    LoginDialog(
                        modifier = Modifier,
                        onClickEmailLogin = onSignInEmail,
                        onClickPhoneLogin = onSignInPhoneNumber,
                        onClickSkipLogin = onCheckout,
                        onOpenWebView = onOpenWebView,
                        onClose = { model.onLoginDialogConfirm() }
                    )
                }
                // Оповещение о возможной ошибке (корзина)
                if (showErrorDialog) {
                    // Dismissing only lowers the flag; errorMessage keeps its text until the next
                    // onError overwrites it.
                    ErrorDialog(
                        modifier = Modifier,
                        message = errorMessage,
                        onDismiss = { showErrorDialog = false },
                        false
                    )
                }
                // Оповещение о недоступности товара в корзине
                if (showUnavailableProductErrorDialog) {
                    // The action button removes currentPosition through the same editingItemRemove
                    // used by the edit sheet and then closes. The close button only hides the
                    // dialog and leaves the item in the cart.
                    BasicConfirmDialog(
                        modifier = Modifier,
                        title = stringResource(id = R.string.wishlist_error_modal_title),
                        text = stringResource(id = R.string.wishlist_error_modal_description),
                        actionButtonText = stringResource(id = R.string.error_dialog_button_remove),
                        closeButtonText = stringResource(id = R.string.error_dialog_button_ok),
                        onAction = {
                            model.editingItemRemove(currentPosition)
                            showUnavailableProductErrorDialog = false
                        },
                        onClose = { showUnavailableProductErrorDialog = false }
                    )
                }
            }
        }
    )
}

/**
 * Preview of the screen with no-op callbacks.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFCFBF8, showSystemUi = false
)
@Composable
fun BasketScreenPreview() {
    // Only the callbacks without defaults are supplied, so the model comes from hiltViewModel()
    // and the remaining callbacks keep their empty defaults.
    BasketScreen(
        onRouteClick = { _, _ -> },
        onClickProfile = {},
        onSignInEmail = {},
        onSignInPhoneNumber = {},
        onOpenWebView = { _, _ -> }
    )
}
