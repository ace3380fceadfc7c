/*
 * Shows the checkout step where the receiver's details are entered: an optional pickup-point
 * header, a title bar, a scrollable form and a save button pinned below it. AdiFormView does the
 * form work, with its form type and extra parameters taken from the view model. The save button
 * only sets the shared formState to save, and the form reports back through callbacks. Those
 * callbacks set the loading state, the validation flag and the error dialog fields, and call
 * onComplete when the result is NORMAL.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryType
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver.CheckoutReceiverDetailsViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun CheckoutReceiverDetailsView(
    modifier: Modifier = Modifier,
    onComplete: () -> Unit = {},
    deliveryType: DeliveryTypeItemEntity? = null,
    warehouse: WarehouseItemEntity? = null,
    viewModel: CheckoutReceiverDetailsViewModel = hiltViewModel()
) {
    // Two-way channel with the form: the button writes save here, it reaches AdiFormView as
    // stateForForm, and onChangeState lets the form replace it with whatever state it reports.
    val formState = remember { mutableStateOf(AdiFormState.none) }

    val scrollState = rememberScrollState()

    // Holds the sending status reported by the form; a null status from either callback is stored
    // as NORMAL, so this never holds null.
    val screenStateNullable =
        remember {
            mutableStateOf(ScreenState.NORMAL)
        }
    // Read once per recomposition; only its LOADING value is used, to show the button's spinner.
    val screenState = screenStateNullable.value

    // Starts false, so the save button stays disabled until the form reports that its ad hoc
    // validation passed.
    val isPassedAdHocValidation = remember { mutableStateOf(false) }

    // The error message and the dialog's visibility are kept apart, so dismissing the dialog does
    // not need to clear the text.
    val errorState =
        remember { mutableStateOf("") }
    val errorDialogState =
        remember { mutableStateOf(false) }

    Column(
        modifier = modifier
    ) {
        // A null deliveryType becomes an empty type string before DeliveryType.create; only the
        // warehouse case adds the header with the pickup point's title and schedule.
        when (DeliveryType.create(deliveryType?.type.orEmpty())) {
            DeliveryType.warehouse -> {
                Column(
                    modifier = Modifier.padding(
                        start = CheckoutReceiverDetailsViewConstants.paddingHorizontalBar,
                        end = CheckoutReceiverDetailsViewConstants.paddingHorizontalBar
                    )
                ) {
                    TextBoldView(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = warehouse?.title,
                        fontSize = CheckoutReceiverDetailsViewConstants.sizeTextInfo
                    )
                    TextRegularView(
                        modifier = Modifier.padding(bottom = 16.dp),
                        text = warehouse?.rawSchedule.orEmpty(),
                        fontSize = CheckoutReceiverDetailsViewConstants.sizeTextInfo
                    )
                }
            }

            else -> {}
        }

        // For warehouse delivery the bar shows a fixed localized title, uppercased; for any other
        // type it shows the delivery type's own title uppercased, or an empty bar when that title
        // is missing.
        val title: String =
            when (DeliveryType.create(deliveryType?.type.orEmpty())) {
                DeliveryType.warehouse -> stringResource(R.string.checkout_receiver_details_title).uppercase()
                else -> deliveryType?.title?.uppercase().orEmpty()
            }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(CheckoutReceiverDetailsViewConstants.heightBar)
                    .background(CheckoutReceiverDetailsViewConstants.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = CheckoutReceiverDetailsViewConstants.paddingHorizontalBar,
                    end = CheckoutReceiverDetailsViewConstants.paddingHorizontalBar
                ),
                fontSize = CheckoutReceiverDetailsViewConstants.sizeFont,
                fontFamily = CheckoutReceiverDetailsViewConstants.fontTitle,
                textAlign = TextAlign.Center,
                maxLines = CheckoutReceiverDetailsViewConstants.maxLines
            )
        }

        // The weight gives this box all height left over by the header, bar and button, so the
        // form scrolls inside it while the button stays at the bottom.
        Box(
            modifier =
                Modifier
                    .weight(CheckoutReceiverDetailsViewConstants.defaultWeight)
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = CheckoutReceiverDetailsViewConstants.horizontalPaddingContent,
                            vertical = 0.dp
                        )
                        .verticalScroll(scrollState)
                        .background(CheckoutReceiverDetailsViewConstants.backgroundContent)
            ) {
                // Form edits are ignored here through the empty onChangeForm; only the sending,
                // validation, result and state callbacks feed this screen.
                AdiFormView(
                    modifier = Modifier.padding(
                        CheckoutReceiverDetailsViewConstants.paddingsForm
                    ),
                    type = EmptyEntity::class,
                    formType = viewModel.formType,
                    stateForForm = formState.value,
                    additionalParams = viewModel.formAdditionalParameters,
                    onStartSending = {
                        screenStateNullable.value = it ?: ScreenState.NORMAL
                    },
                    onResultAdHocValidation = { isPassedAdHocValidation.value = it },
                    onChangeForm = { _, _, _, _, _ -> },
                    onResult = { _, screenState, message, _ ->
                        when (screenState) {
                            // A successful send clears the loading state before handing control
                            // back through onComplete.
                            ScreenState.NORMAL -> {
                                screenStateNullable.value = ScreenState.NORMAL
                                onComplete()
                            }

                            // Rejected data also returns to NORMAL so the spinner stops. The
                            // dialog opens only for a non-empty message; for example, a null
                            // message stores an empty string and leaves the dialog closed.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                screenStateNullable.value = ScreenState.NORMAL
                                errorState.value = message.orEmpty()
                                errorDialogState.value = !message.isNullOrEmpty()
                            }

                            else -> {
                                // Any other status, such as LOADING or an error type, is kept as
                                // reported, so the button shows its spinner only while the status
                                // is LOADING.
                                screenStateNullable.value = screenState ?: ScreenState.NORMAL
                            }
                        }
                    },
                    onChangeState = { formState.value = it }
                )
            }
            // Drawn inside the box above the form; dismissing only hides it, and the old message
            // stays until the next rejection overwrites it.
            if (errorDialogState.value) {
                ErrorDialog(message = errorState.value, onDismiss = {
                    errorDialogState.value = false
                })
            }
        }
        // The button does not submit by itself: the click only switches formState to save for
        // AdiFormView to act on. It is enabled by the validation flag and shows loading from
        // screenState.
        AdiLoadButtonView(
            modifier =
                Modifier
                    .padding(CheckoutReceiverDetailsViewConstants.paddingValues),
            title =
                stringResource(R.string.checkout_receiver_details_save)
                    .uppercase(),
            isLoading = screenState == ScreenState.LOADING,
            enabled = isPassedAdHocValidation.value,
            onClick = { formState.value = AdiFormState.save }
        )
    }
}
