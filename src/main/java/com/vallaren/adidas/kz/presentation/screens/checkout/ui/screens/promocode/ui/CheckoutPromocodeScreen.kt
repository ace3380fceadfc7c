/*
 * Renders CheckoutPromocodeViewModel's state. Five LiveData values are observed as Compose state.
 * fetchData is started once on first composition and again through StateView's onRefresh, and user
 * actions go back to the view model as applyCoupon and removeCoupon calls. The typed code lives
 * only in this composable's remembered state, so the view model receives it only when Apply is
 * pressed. All content sits in one vertically scrolling column inside StateView.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.tagInfo.TagsView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.CheckoutPromocodeViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.DeletePromocodViewConstants
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Applies a promo code to the order: typed in or taken from the customer's coupons (a tap on a
 * coupon copies it). Applied codes are listed with a way to remove them, and
 * the order's price lines follow.
 */
@Composable
fun CheckoutPromocodeScreen(
    modifier: Modifier = Modifier,
    onPressBack: () -> Unit = {},
    viewModel: CheckoutPromocodeViewModel = hiltViewModel()
) {
    // Each observeAsState value is null until its LiveData is first set, hence the null checks and
    // fallbacks below.
    val screenState: ScreenState? by viewModel.screenState.observeAsState()
    val preOrder: PreOrderEntity? by viewModel.preOrder.observeAsState()
    val coupons: List<CouponEntity>? by viewModel.coupons.observeAsState()
    val loadingButton: Boolean? by viewModel.loadingButton.observeAsState()
    val errorMessage: String? by viewModel.errorMessage.observeAsState()
    // Kept with remember, the typed code survives recomposition; applyCoupon receives it trimmed.
    var code by remember { mutableStateOf("") }

    // Keyed on Unit, the effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchData()
    }

    // The top bar is outside StateView, so back stays available whatever the screen state is.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(CheckoutPromocodeScreenConstants.background)
    ) {
        AdiTopBarLeftTitle(
            title = stringResource(R.string.checkout_promocode_title),
            onBack = onPressBack
        )
        // A null screen state falls back to NORMAL, so the content shows on the first frame,
        // before fetchData's LOADING arrives.
        StateView(
            modifier = Modifier,
            screenState = screenState ?: ScreenState.NORMAL,
            onRefresh = { viewModel.fetchData() },
            content = { contentModifier ->
                Column(
                    modifier = contentModifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = CheckoutPromocodeScreenConstants.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(CheckoutPromocodeScreenConstants.horizontalPadding)
                ) {
                    TextBoldView(
                        modifier = Modifier.padding(top = CheckoutPromocodeScreenConstants.horizontalPadding),
                        text = stringResource(R.string.checkout_promocode_enter_promocode_title).uppercase()
                    )
                    // The field is marked as an error whenever the view model holds a message. It
                    // stays so while the user types, until a code is accepted and the message is
                    // cleared.
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = code,
                        onValueChange = { code = it },
                        singleLine = true,
                        isError = errorMessage != null,
                        placeholder = { Text(stringResource(R.string.checkout_promocode_enter_promocode_hint)) }
                    )
                    // The message is shown only while errorMessage is non-null and is capped at
                    // lineLimit lines.
                    errorMessage?.let {
                        TextRegularView(
                            text = it,
                            fontSize = CheckoutPromocodeScreenConstants.size,
                            color = com.vallaren.adidas.kz.resources.ColorAssets.adiSaleRed,
                            maxLines = CheckoutPromocodeScreenConstants.lineLimit
                        )
                    }
                    // Enabled only for a non-blank code. Progress comes from the view model's
                    // loading flag, and a null flag before the first apply reads as false.
                    AdiLoadButtonView(
                        title = stringResource(R.string.checkout_promocode_apply_promocode).uppercase(),
                        isLoading = loadingButton ?: false,
                        enabled = code.isNotBlank(),
                        onClick = { viewModel.applyCoupon(code.trim()) }
                    )
                    // Applied codes, each with its remove action
                    preOrder?.promoCode?.forEach { promo ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(DeletePromocodViewConstants.background)
                                .padding(top = DeletePromocodViewConstants.headerPaddingTop),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The code and its info share the free width by weight, which leaves
                            // the delete label at the row's right end.
                            Column(modifier = Modifier.weight(1f)) {
                                TextBoldView(text = promo.code)
                                TextRegularView(text = promo.info)
                            }
                            // The tap does nothing for a promo with a null id, since let runs only
                            // on a present id.
                            TextRegularView(
                                modifier = Modifier.clickable { promo.id?.let { viewModel.removeCoupon(it) } },
                                text = stringResource(R.string.checkout_promocode_bottom_dialog_delete),
                                underline = true
                            )
                        }
                    }
                    // Each coupon from the customer's list is drawn in turn inside the scrolling
                    // column; a null or empty list draws none.
                    coupons?.forEach { coupon ->
                        CouponView(coupon = coupon)
                    }
                    AdiDivider()
                    // Tags come from the pre-order and are passed as null until it has loaded.
                    TagsView(tags = preOrder?.tags)
                }
            }
        )
    }
}
