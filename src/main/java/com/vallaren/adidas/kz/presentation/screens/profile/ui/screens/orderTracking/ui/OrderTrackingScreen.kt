/*
 * Shows a lookup form for an order by email and order number, with an info sheet and a login
 * prompt for users who are not logged in. The field values live in the view model as LiveData.
 * They are read into the form on each recomposition, and each edit is written back through
 * updateEmail and updateOrderId. The form drives local state through its callbacks: onStartSending
 * sets the loading flag, onResultAdHocValidation enables the button, and onResult either navigates
 * through onDetail or opens an error dialog. The info bottom sheet and the error dialog are each
 * shown by a boolean flag that their dismiss callbacks clear.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.ui.CheckoutPaymentKaspiScreenConstants
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.OrderTrackingViewModel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui.components.OrderTrackingInfoDialogView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Submitting works by setting adiFormState to save. AdiFormView runs the save, reports the result
 * through onResult, and hands the state back through onChangeState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderTrackingScreen(
    modifier: Modifier,
    onDetail: (OrderEntity?) -> Unit = {},
    onLogin: () -> Unit,
    onBack: () -> Unit = {},
    viewModel: OrderTrackingViewModel = hiltViewModel()
) {

    // Kept as State objects, not delegated, so their .value is read inside valuesForFields. A null
    // value before the LiveData emits becomes an empty string there.
    val email = viewModel.email.observeAsState()
    val orderId = viewModel.orderId.observeAsState()
    // Nullable until the LiveData first emits. The check further down treats null the same as
    // false, so the login prompt shows while the value is unknown.
    val isLoggedUser by viewModel.isLoggedUser.observeAsState()
    // While true, the ModalBottomSheet is part of the composition. The info icon sets it, and
    // every sheet callback clears it.
    var openBottomSheet by remember { mutableStateOf(false) }
    val bottomSheetState: SheetState = rememberModalBottomSheetState()
    // Starts at none. The bottom button sets it to save, and onChangeState writes back whatever
    // state the form returns, so it does not stay at save.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    // Drives only the spinner on the bottom button. onStartSending, onResult and the fallbacks to
    // NORMAL all write it.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // Starts false, so the submit button stays disabled until the form reports that its ad hoc
    // validation passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Holds the message shown by ErrorDialog. It keeps its old value after the dialog closes until
    // the next UNPROCESSABLE_DATA result overwrites it.
    var errorMessage by remember { mutableStateOf("") }
    var showErrorDialog by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(Modifier, stringResource(R.string.profile_order_tracking_title), false, onBack = onBack)
        },
        bottomBar = {
            AdiLoadButtonView(
                modifier = Modifier
                    .padding(OrderTrackingScreenConstants.paddingsButton),
                title = stringResource(R.string.profile_order_tracking_get_status),
                isLoading = when (screenStateFromForm) {
                    // Only LOADING shows the spinner. Every other state, including errors, shows
                    // the plain button.
                    ScreenState.LOADING -> true
                    else -> false
                },
                enabled = isPassedAdHocValidation,
                onClick = {
                    adiFormState = AdiFormState.save
                }
            )
        },
        containerColor = CheckoutPaymentKaspiScreenConstants.background
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
                .background(OrderTrackingScreenConstants.background),
            contentAlignment = Alignment.TopStart
        ) {
            // The vertical scroll lets the info row, the form and the login prompt stay reachable
            // when they are taller than the Box left between the top and bottom bars.
            Column(
                modifier = Modifier
                    .background(OrderTrackingScreenConstants.background)
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The info text and its icon share one row, with horizontal padding matching the
                // login block below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = OrderTrackingScreenConstants.paddingHorizontal16),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The weight makes the text take the row width left over after the icon, so a
                    // long translation wraps up to the line limit instead of pushing the icon off
                    // screen.
                    TextRegularView(
                        modifier = Modifier
                            .padding(end = OrderTrackingScreenConstants.paddingEndTitleInfo)
                            .weight(OrderTrackingScreenConstants.titleWeight),
                        text = stringResource(R.string.profile_order_tracking_info),
                        maxLines = OrderTrackingScreenConstants.titleLineLimit,
                    )
                    // The icon is the only way to open the info bottom sheet.
                    ImageAssetView(
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember {
                                    // A remembered interaction source, paired with indication =
                                    // null, makes the tap show no ripple or pressed effect.
                                    MutableInteractionSource()
                                },
                                indication = null
                            ) {
                                // Setting the flag composes the ModalBottomSheet on the next
                                // recomposition.
                                openBottomSheet = true
                            },
                        imageAsset = OrderTrackingScreenConstants.iconInfo,
                    )
                }

                // The values map is rebuilt on every recomposition from the current view model
                // values, so the form always receives the latest email and order id.
                AdiFormView(
                    modifier = Modifier
                        .padding(OrderTrackingScreenConstants.paddingsForm),
                    type = OrderEntity::class,
                    formType = AdiFormType.orderTrackingForm,
                    stateForForm = adiFormState,
                    valuesForFields = mapOf(
                        AdiFieldName.email to (email.value ?: ""),
                        AdiFieldName.orderId to (orderId.value ?: ""),
                    ),
                    onStartSending = { screenState ->
                        screenStateFromForm = screenState ?: ScreenState.NORMAL
                    },
                    onResultAdHocValidation = { isPassedValidation ->
                        isPassedAdHocValidation = isPassedValidation
                    },
                    onChangeForm = { _, adiFieldName, fieldValue, _, _ ->
                        if (adiFieldName == AdiFieldName.email) {
                            // Each edit is written back to the view model, so valuesForFields carries
                            // the latest value on the next recomposition.
                            viewModel.updateEmail(fieldValue ?: "")
                        }
                        if (adiFieldName == AdiFieldName.orderId) {
                            // Mirrors the email branch. Any other field name written by the form
                            // is not stored in the view model.
                            viewModel.updateOrderId(fieldValue ?: "")
                        }
                    },
                    onResult = { entity, state, message, _ ->
                        when (state) {
                            // A successful lookup stops the spinner and passes the entity to
                            // onDetail. The entity is nullable, so onDetail can receive null.
                            ScreenState.NORMAL -> {
                                screenStateFromForm = ScreenState.NORMAL
                                onDetail(entity)
                            }

                            // Stops the spinner and shows the dialog only for a non-empty message.
                            // For example, a null message stores "" and leaves showErrorDialog
                            // false, so nothing appears.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                screenStateFromForm = ScreenState.NORMAL
                                errorMessage = message ?: ""
                                // Both null and empty messages leave the flag false, so
                                // ErrorDialog is never shown with a blank text.
                                showErrorDialog = message != null && message.isNotEmpty()
                            }

                            else -> {
                                // Any other state, such as LOADING, is copied as it is, so the
                                // spinner follows it. A null state falls back to NORMAL so the
                                // button does not stay in loading.
                                screenStateFromForm = state ?: ScreenState.NORMAL
                            }
                        }
                    },
                    onChangeState = {
                        adiFormState = it
                    }
                )

                // Comparing with != true covers both false and a not yet emitted null.
                if (isLoggedUser != true) {
                    // The prompt text has its own font size and line limit, and uses the same
                    // horizontal padding as the info row.
                    TextRegularView(
                        modifier = Modifier
                            .padding(horizontal = OrderTrackingScreenConstants.paddingHorizontal16)
                            .padding(top = OrderTrackingScreenConstants.paddingTopTextInfoLogin),
                        text = stringResource(R.string.profile_order_tracking_info_login),
                        fontSize = OrderTrackingScreenConstants.sizeTextInfoLogin,
                        maxLines = OrderTrackingScreenConstants.loginTextLineLimit,
                    )
                    // Outlined black on white. The click only forwards to onLogin, leaving
                    // navigation to the caller.
                    AdiButtonView(
                        modifier = Modifier
                            .padding(top = OrderTrackingScreenConstants.paddingTopButtonLogin)
                            .padding(horizontal = OrderTrackingScreenConstants.paddingHorizontal16),
                        title = stringResource(R.string.profile_order_tracking_button_login),
                        icon = OrderTrackingScreenConstants.iconArrowRight,
                        backgroundColor = OrderTrackingScreenConstants.adiWhite,
                        iconColor = OrderTrackingScreenConstants.adiBlack,
                        borderColor = OrderTrackingScreenConstants.adiBlack,
                        textColor = OrderTrackingScreenConstants.adiBlack,
                        onClick = {
                            onLogin()
                        }
                    )
                }
            }
        }
        // Outside the padded Box, so the sheet overlays the whole Scaffold. Dismissing it by
        // swipe, by outside tap, or through either dialog button all clear the same flag.
        if (openBottomSheet) {
            // dragHandle = null removes the handle, and the same radius is used on all four
            // corners.
            ModalBottomSheet(
                onDismissRequest = {
                    openBottomSheet = false
                },
                modifier = Modifier,
                sheetState = bottomSheetState,
                shape = RoundedCornerShape(
                    topStart = OrderTrackingScreenConstants.modalBottomSheetRadius,
                    topEnd = OrderTrackingScreenConstants.modalBottomSheetRadius,
                    bottomEnd = OrderTrackingScreenConstants.modalBottomSheetRadius,
                    bottomStart = OrderTrackingScreenConstants.modalBottomSheetRadius
                ),
                dragHandle = null,
            ) {
                // Pads the sheet content by the navigation bar height, so the dialog buttons sit
                // above the system bar when the sheet reaches the bottom edge.
                val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                OrderTrackingInfoDialogView(
                    modifier = Modifier
                        .padding(bottom = bottomPadding),
                    onConfirm = {
                        openBottomSheet = false
                    },
                    onDismiss = {
                        openBottomSheet = false
                    }
                )
            }
        }
        // Composed only while the flag is true. The flag is set only by the UNPROCESSABLE_DATA
        // branch with a non-empty message and cleared on dismiss.
        if (showErrorDialog) {
            ErrorDialog(
                message = errorMessage,
                onDismiss = {
                    showErrorDialog = false
                }
            )
        }
    }
}

@Preview
@Composable
fun OrderTrackingScreenPreview() {
    // The preview passes no-op callbacks and relies on the default hiltViewModel() for the view
    // model argument.
    OrderTrackingScreen(
        modifier = Modifier,
        onDetail = {},
        onLogin = {},
        onBack = {}
    )
}
