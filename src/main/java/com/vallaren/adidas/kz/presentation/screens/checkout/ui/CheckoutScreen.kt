/*
 * Runs the checkout as one composable that shows a different body for each step index held by the
 * view model. It observes the current step, the saved address and the login flag as Compose state.
 * Each step's child view writes its choice into the model and then moves the step through
 * CheckoutStepTwoDebouncer.executeWithDelay. Leaving the flow, such as maps, address editing,
 * payment pages and order details, is handed to the caller's lambdas. On first composition it
 * loads checkout data and can jump from step 2 to step 3. A row of indicators above the body marks
 * the active step while the step is below the step count.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryType
import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarBase
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.FinalCheckoutStepScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components.CheckoutDeliveryAddressView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components.CheckoutDeliveryWarehousesView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver.ui.components.CheckoutReceiverDetailsView
import com.vallaren.adidas.kz.presentation.screens.onboarding.OnboardingScreenConstants
import com.vallaren.adidas.kz.presentation.views.deliveryView.cityView.DeliveryCitiesView
import com.vallaren.adidas.kz.presentation.views.deliveryView.streetView.DeliveryStreetsView
import com.vallaren.adidas.kz.presentation.views.deliveryView.typeView.DeliveryTypesView

/**
 * Every parameter has a default, the model from hiltViewModel and no-op lambdas, so the preview
 * can call this with no arguments. The nullable values that child views report are checked here
 * before they reach these non-null callbacks.
 */
@Composable
fun CheckoutScreen(
    modifier: Modifier = Modifier,
    model: CheckoutViewModel = hiltViewModel(),
    onEditAddress: (id: Int) -> Unit = {},
    onWarehouseMap: () -> Unit = {},
    onAddAddress: () -> Unit = {},
    onPromocode: () -> Unit = {},
    onOrderDetails: (orderId: String) -> Unit = {},
    onPaymentOnline: (paymentData: String, placeOrderDataEntity: PlaceOrderDataEntity, checkoutCredentialsEntity: CheckoutCredentialsEntity?) -> Unit = { _, _, _ -> },
    onPaymentKaspiPay: (paymentUrl: String, operationId: String) -> Unit = { _, _ -> },
    onPaymentBnplPay: (paymentUrl: String, operationId: String) -> Unit = { _, _ -> },
    onWebviewClick: (routePay: String, url: String) -> Unit = { _, _ -> },
    onBack: () -> Unit = {}
) {
    // observeAsState turns each LiveData into Compose state, and the value stays null until the
    // first emission. A null step draws every indicator as inactive and matches no body branch.
    val currentStep = model.currentStep.observeAsState()
    val address = model.address.observeAsState()
    val isLoggedIn = model.isLoggedUser.observeAsState()

    // With Unit as its key, the effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        // The step is read only after fetchCheckoutData returns, so the check uses the step as it
        // stands then. For example, a step of 2 with a non-null warehouse becomes 3, while a step
        // of 2 with no warehouse stays on 2.
        val data = model.fetchCheckoutData()
        // Skip straight to receiver details when a warehouse is already chosen
        if (currentStep.value == 2 && data.warehouse != null) {
            model.updateCurrentStep(3)
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarBase(Modifier, false) {
                CheckoutTopBarContent(
                    currentStep = currentStep,
                    model = model,
                    isLoggedIn = isLoggedIn,
                    onBack = onBack,
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding(), )
                    .background(CheckoutScreenConstants.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Elvis binds tighter than <, so this reads (step ?: 0) < countSteps, and a null
                // step counts as 0. Once the step reaches countSteps, the whole indicator row is
                // left out.
                if (currentStep.value ?: 0 < CheckoutScreenConstants.countSteps) {
                    Row(
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // There is one box per index from 0 to countSteps - 1. Only the box whose
                        // index equals the current step gets the active size and color.
                        for (i in 0 until CheckoutScreenConstants.countSteps) {
                            Box(
                                modifier = Modifier
                                    .size(
                                        size = if (currentStep.value == null || i != currentStep.value)
                                            CheckoutScreenConstants.sizeInactiveIndicator else CheckoutScreenConstants.sizeActiveIndicator,
                                    )
                                    .background(
                                        color = if (currentStep.value == null || i != currentStep.value)
                                            CheckoutScreenConstants.colorInactiveIndicator else CheckoutScreenConstants.colorActiveIndicator,
                                    ),
                            )
                            // A spacer follows every box, the last one included, and its width
                            // comes from OnboardingScreenConstants.
                            Spacer(
                                modifier = Modifier.width(width = OnboardingScreenConstants.widthSpacer),
                            )
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .padding(
                            top = CheckoutScreenConstants.topPaddingContent,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Steps 0 to 5 each have a body. A null step or any other value falls through
                    // to else and shows nothing below the indicators.
                    when (currentStep.value) {
                        0 -> {
                            // The city id is stored at once. The step advances later inside the
                            // debouncer wrapper, so step 1 can read model.cityId.
                            DeliveryCitiesView(
                                selectCity = {
                                    model.setCityIdValue(it)
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.nextStep()
                                    }
                                },
                            )
                        }

                        1 -> {
                            // DeliveryTypesView gets the city chosen in step 0. A street choice
                            // and a warehouse choice store the type the same way and both advance,
                            // and step 2 then branches on that stored type.
                            DeliveryTypesView(
                                cityId = model.cityId,
                                onStreetChoose = {
                                    model.setDeliveryTypeValue(it)
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.nextStep()
                                    }
                                },
                                onWarehouseChoose = {
                                    model.setDeliveryTypeValue(it)
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.nextStep()
                                    }
                                },
                            )
                        }

                        2 -> {
                            // A missing delivery type is passed to DeliveryType.create as empty
                            // text. Any result other than warehouse or address reaches the else
                            // branch, which leaves step 2 blank.
                            when (DeliveryType.create(model.deliveryType?.type.orEmpty())) {
                                DeliveryType.warehouse -> {
                                    // The map button goes straight to the caller, while picking
                                    // from the list stores the warehouse and then advances.
                                    CheckoutDeliveryWarehousesView(
                                        onWarehouseMapChoose = onWarehouseMap,
                                        onSelectWarehouse = {
                                            model.setWarehouseValue(it)
                                            CheckoutStepTwoDebouncer.executeWithDelay {
                                                model.nextStep()
                                            }
                                        },
                                    )
                                }

                                DeliveryType.address -> {
                                    // Only an explicit true counts as logged in. Both false and a
                                    // state that has not emitted yet lead to the street picker.
                                    if (isLoggedIn.value == true) {
                                        // Picking an address here only stores it and does not
                                        // change the step. Edit requests with a null id are
                                        // dropped before they reach onEditAddress.
                                        CheckoutDeliveryAddressView(
                                            entity = address.value,
                                            onSelectAddress = {
                                                model.setAddressValue(it)
                                            },
                                            onAddAddress = onAddAddress,
                                            onEditAddress = { it?.let(onEditAddress) },
                                            onSaveAddress = {
                                                CheckoutStepTwoDebouncer.executeWithDelay {
                                                    // Saving calls reloadStreetIdValue instead of
                                                    // nextStep, so any step change after a save depends
                                                    // on that method.
                                                    model.reloadStreetIdValue()
                                                }
                                            },
                                        )
                                    } else {
                                        // The guest path stores the chosen street id and then
                                        // advances the same way as the other pickers.
                                        DeliveryStreetsView(
                                            selectStreet = {
                                                model.setStreetIdValue(it)
                                                CheckoutStepTwoDebouncer.executeWithDelay {
                                                    model.nextStep()
                                                }
                                            },
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }

                        3 -> {
                            // The receiver form gets the delivery type and warehouse chosen
                            // earlier. When it completes, it calls reloadDeliveryType instead of
                            // nextStep.
                            CheckoutReceiverDetailsView(
                                deliveryType = model.deliveryType,
                                onComplete = {
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.reloadDeliveryType()
                                    }
                                },
                                warehouse = model.warehouse,
                            )
                        }

                        4 -> {
                            // Nothing is stored here from the selection, and the callback only
                            // advances the step.
                            CheckoutPaymentMethodView(
                                onSelect = {
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.nextStep()
                                    }
                                },
                            )
                        }

                        5 -> {
                            // From the final step, onPayment steps back one, to the payment method
                            // at 4, and onDelivery calls clearData. Each payment callback is
                            // forwarded only when all its required values are non-null. Otherwise
                            // the event is silently dropped, and only onOrderDetails is filtered
                            // the same way.
                            FinalCheckoutStepScreen(
                                model = model,
                                onPayment = {
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.previousStep()
                                    }
                                },
                                onDelivery = {
                                    CheckoutStepTwoDebouncer.executeWithDelay {
                                        model.clearData()
                                    }
                                },
                                onPromocode = onPromocode,
                                onOrderDetails = { it?.let(onOrderDetails) },
                                onPaymentOnline = { id, data, credentials -> if (id != null && data != null) onPaymentOnline(id, data, credentials) },
                                onPaymentKaspiPay = { url, id -> if (url != null && id != null) onPaymentKaspiPay(url, id) },
                                onPaymentBnplPay = { url, id -> if (url != null && id != null) onPaymentBnplPay(url, id) },
                                onWebviewClick = onWebviewClick,
                            )
                        }

                        else -> {}
                    }
                }
            }
        },
    )
}

/**
 * The preview relies on the default arguments, so it still obtains the view model through
 * hiltViewModel.
 */
@Composable
@Preview
fun CheckoutScreenPreview() {
    CheckoutScreen()
}
