/*
 * Draws the checkout top bar as a row: a back icon box, the step title taking the remaining width,
 * and a close icon box. The current step picks both the back action and the title. Back from the
 * first step and close both call onBack. Back from later steps goes through the debouncer to the
 * view model's previousStep.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

/**
 * The checkout top bar: back (to the previous step, or out of the checkout from the first step),
 * the current step's title and a close button that leaves the checkout.
 */
@Composable
fun RowScope.CheckoutTopBarContent(
    currentStep: State<Int?>,
    model: CheckoutViewModel,
    isLoggedIn: State<Boolean?>,
    onBack: () -> Unit,
) {
    // A null step counts as step 0, so back leaves the checkout and the city title is shown.
    val step = currentStep.value ?: 0
    // Remembered sources with indication = null make both icon boxes clickable without a ripple.
    val backSource = remember { MutableInteractionSource() }
    val closeSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .semantics { contentDescription = "checkout_back" }
            .clickable(interactionSource = backSource, indication = null) {
                // The debouncer posts previousStep to the main looper and drops further taps until
                // it runs, so two quick taps go back one step, not two.
                if (step == 0) onBack() else CheckoutStepTwoDebouncer.executeWithDelay { model.previousStep() }
            }
            .padding(horizontal = CheckoutScreenConstants.toolbarPaddingHorizontalTitleBar),
        contentAlignment = Alignment.Center
    ) {
        ImageAssetView(modifier = Modifier, imageAsset = CheckoutScreenConstants.leftIcon)
    }
    TextBoldView(
        modifier = Modifier
            .weight(CheckoutScreenConstants.defaultWeight)
            .align(Alignment.CenterVertically),
        text = stringResource(
            when (step) {
                0 -> R.string.checkout_city_view_title
                1 -> R.string.checkout_delivery_view_title
                // Step 2 shows the delivery title when a warehouse is already chosen or the user
                // is not known to be logged in; a null isLoggedIn counts as not logged in. Only a
                // logged-in user without a warehouse sees the addresses title.
                2 -> if (model.warehouse != null || isLoggedIn.value != true) R.string.checkout_delivery_view_title
                else R.string.checkout_addresses_view_title
                3 -> R.string.checkout_receiver_details_title
                4 -> R.string.checkout_payment_method_title
                else -> R.string.checkout_final_step_title
            }
        ).uppercase()
    )
    // Close ignores the step and calls onBack, leaving the checkout even from a later step.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(interactionSource = closeSource, indication = null) { onBack() }
            .padding(horizontal = CheckoutScreenConstants.toolbarPaddingHorizontalTitleBar),
        contentAlignment = Alignment.Center
    ) {
        ImageAssetView(modifier = Modifier, imageAsset = CheckoutScreenConstants.rightIcon)
    }
}
