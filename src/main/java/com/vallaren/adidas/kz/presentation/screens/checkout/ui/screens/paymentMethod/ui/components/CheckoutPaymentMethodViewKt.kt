/*
 * Shows the checkout list of payment methods and lets the user select one. All data comes from
 * LiveData on CheckoutPaymentMethodViewModel. On first composition it asks the view model to fetch
 * the methods. The list, the selected id and entity, the BNPL price, the screen state and the
 * button's loading flag then come back through observeAsState and trigger recomposition. Tapping a
 * row calls updateSelectedPaymentMethod, and the continue button passes the selected entity and
 * onSelect to selectPaymentMethod. A fixed header sits on top, the scrollable list takes the
 * remaining height, and the button sits below.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.CheckoutPaymentMethodViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.background
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.backgroundColor
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.defaultWeight
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.fontTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.heightBar
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.maxLines
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.paddingButton
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.paddingHorizontalBar
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.paddingTopSubtitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.sizeFont
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodViewConstants.typePaymentBnpl
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState
import java.util.Locale

/**
 * onSelect defaults to a no-op and is not called here directly; it is only forwarded to
 * selectPaymentMethod when the continue button is pressed with a selected entity present.
 */
@Composable
fun CheckoutPaymentMethodView(
    modifier: Modifier = Modifier,
    model: CheckoutPaymentMethodViewModel = hiltViewModel(),
    onSelect: (() -> Unit) = {},
) {
    // observeAsState yields null until each LiveData emits, so every read below supplies its own
    // fallback: NORMAL screen state, no loading spinner, a price of 0.0, and an empty list when
    // paymentMethods is null.
    val screenState by model.screenState.observeAsState()
    val loadingButton by model.loadingButton.observeAsState()
    val paymentMethods by model.paymentMethods.observeAsState()
    // The scroll state is remembered, so the list keeps its scroll position when a selection
    // change recomposes the screen.
    val verticalScrollState = rememberScrollState()
    val selectedPaymentMethodId by model.selectedPaymentMethodId.observeAsState()
    val selectedPaymentMethod by model.selectedPaymentMethod.observeAsState()
    val bnplPrice by model.bnplPrice.observeAsState()

    // Keyed on Unit, the effect runs the fetch once when this composable enters composition, not
    // on each recomposition; it runs again only after the view leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.fetchPaymentMethods()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Fixed-height header bar, drawn with backgroundColor, that holds the title and the
            // subtitle outside the scrolling area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightBar)
                    .background(backgroundColor),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Uppercasing with Locale.ROOT keeps the title independent of the device
                    // locale, so letters such as "i" map the same way in every language setting.
                    Text(
                        text = stringResource(id = R.string.checkout_payment_method_title)
                            .uppercase(Locale.ROOT),
                        modifier = Modifier
                            .padding(
                                start = paddingHorizontalBar,
                                end = paddingHorizontalBar
                            ),
                        fontSize = sizeFont,
                        fontFamily = fontTitle,
                        textAlign = TextAlign.Center,
                        maxLines = maxLines
                    )
                    TextRegularView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = paddingHorizontalBar,
                                end = paddingHorizontalBar,
                                top = paddingTopSubtitle
                            ),
                        text = stringResource(id = R.string.checkout_payment_method_subtitle),
                        maxLines = maxLines
                    )
                }
            }

            // weight(defaultWeight) gives the state area the vertical space left over by the
            // header and the button inside the inner Column; screenState falls back to NORMAL
            // before the first emission.
            StateView(
                modifier = Modifier.weight(defaultWeight),
                screenState = screenState ?: ScreenState.NORMAL
            ) {
                // The content column builds on the modifier that StateView passes in as it, then
                // fills that area, pads it horizontally and scrolls vertically with the remembered
                // state.
                Column(
                    modifier = it
                        .fillMaxSize()
                        .padding(
                            start = paddingHorizontalBar,
                            end = paddingHorizontalBar
                        )
                        .background(background)
                        .verticalScroll(verticalScrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows are chosen by id: an entry whose id equals typePaymentBnpl gets the
                    // BNPL row and every other entry gets the plain row. A row is marked selected
                    // only when its id equals selectedPaymentMethodId, so only one id can match at
                    // a time.
                    paymentMethods?.forEach {
                        if (it.id == typePaymentBnpl) {
                            // The monthly amount goes into the currency string resource and shows
                            // 0.0 until bnplPrice arrives. The row is inactive whenever available
                            // is null or false.
                            PaymentMethodBnplItemView(
                                modifier = Modifier,
                                paymentMethod = it,
                                monthlyPayment = stringResource(
                                    id = R.string.common_currency_title,
                                    bnplPrice ?: 0.0
                                ),
                                isActive = it.available ?: false,
                                isSelected = selectedPaymentMethodId == it.id,
                                onClick = {
                                    model.updateSelectedPaymentMethod(it)
                                }
                            )
                        } else {
                            // Plain rows take no availability flag, so whether they are active is
                            // left to PaymentMethodItemView.
                            PaymentMethodItemView(
                                modifier = Modifier,
                                paymentMethod = it,
                                isSelected = selectedPaymentMethodId == it.id,
                                onClick = {
                                    model.updateSelectedPaymentMethod(it)
                                }
                            )
                        }
                    }
                }
            }

            // The button becomes enabled once selectedPaymentMethodId is non-null, and isLoading
            // falls back to false before loadingButton emits.
            AdiLoadButtonView(
                modifier = Modifier.padding(paddingButton),
                title = stringResource(id = R.string.checkout_payment_methods_continue).uppercase(Locale.ROOT),
                isLoading = loadingButton ?: false,
                enabled = selectedPaymentMethodId != null
            ) {
                // The click reads selectedPaymentMethod rather than the id that enables the
                // button. If the id is set but the entity is still null, let skips the call and
                // the tap does nothing.
                selectedPaymentMethod?.let {
                    model.selectPaymentMethod(it, onSelect)
                }
            }
        }
    }
}
