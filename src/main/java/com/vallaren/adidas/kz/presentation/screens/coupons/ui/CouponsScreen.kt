/*
 * Lists the customer's coupons under a top bar with back, inside StateView. The content is either
 * an empty-state message or a lazy list of CouponView cards. Both coupons and screenState are
 * observed from CouponsViewModel's LiveData. fetchCoupons is called once on entry and again
 * through StateView's onRefresh.
 */
package com.vallaren.adidas.kz.presentation.screens.coupons.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.PromocodeViewConstants
import com.vallaren.adidas.kz.presentation.screens.coupons.CouponsViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.support.states.ScreenState

/** The user's coupons; a tap on one copies its code. With none, a message. */
@Composable
fun CouponsScreen(
    onBack: () -> Unit,
    viewModel: CouponsViewModel = hiltViewModel(),
) {
    // Both values are null until first set. screenState then falls back to LOADING below, so the
    // first frame shows loading rather than the empty message.
    val coupons by viewModel.coupons.observeAsState()
    val screenState by viewModel.screenState.observeAsState()

    LaunchedEffect(Unit) { viewModel.fetchCoupons() }

    // Only the Scaffold's top padding is applied to the content; its bottom padding is not used.
    Scaffold(
        topBar = { AdiTopBarLeftTitle(Modifier, stringResource(R.string.coupons_title), onBack = onBack) },
        containerColor = ColorAssets.adiWhite
    ) { paddingValues ->
        StateView(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding()),
            screenState = screenState ?: ScreenState.LOADING,
            onRefresh = { viewModel.fetchCoupons() }
        ) { modifier ->
            val list = coupons ?: emptyList()
            // A null or empty list falls to the message, so an empty list is never drawn.
            if (list.isEmpty()) {
                // The message takes StateView's content modifier with padding on all sides, and
                // the description sits a little below the title.
                Column(modifier = modifier.padding(16.dp)) {
                    TextBoldView(text = stringResource(R.string.coupons_message_title))
                    TextRegularView(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.coupons_message_description)
                    )
                }
            } else {
                // LazyColumn composes only the cards in view. Each card, the first included, gets
                // paddingTopCouponView above it, and the list has side padding.
                LazyColumn(modifier = modifier.padding(horizontal = 16.dp)) {
                    items(list) { coupon ->
                        CouponView(
                            modifier = Modifier.padding(top = PromocodeViewConstants.paddingTopCouponView),
                            coupon = coupon
                        )
                    }
                }
            }
        }
    }
}
