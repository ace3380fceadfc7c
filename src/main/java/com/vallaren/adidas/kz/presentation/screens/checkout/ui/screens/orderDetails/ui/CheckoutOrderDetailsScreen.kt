/*
 * Renders the placed order's page as a column: a top bar and a StateView whose content scrolls the
 * order details and the help block together. The order id drives the fetch, both on entry and from
 * StateView's refresh. The order and the screen state are read from the view model's LiveData.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.CheckoutOrderDetailsViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.OrderDetailsView
import com.vallaren.adidas.kz.presentation.views.help.Faq
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The order-placed page: the new order's details, fetched by its id, and the help block under them.
 */
@Composable
fun CheckoutOrderDetailsScreen(
    modifier: Modifier = Modifier,
    orderId: String?,
    onPressBack: () -> Unit = {},
    onOpenChatButtonPressed: () -> Unit = {},
    onReturnExchangePressed: () -> Unit = {},
    viewModel: CheckoutOrderDetailsViewModel = hiltViewModel()
) {
    // Null before the first update and read as NORMAL below, so the content is drawn at once with
    // a null order rather than as LOADING.
    val screenState: ScreenState? by viewModel.screenState.observeAsState()
    val order: OrderEntity? by viewModel.order.observeAsState()

    // Keyed on orderId, so it fetches on entry and again whenever a different id is passed.
    LaunchedEffect(orderId) {
        viewModel.fetchOrder(orderId)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorAssets.adiWhite)
    ) {
        // Placed outside StateView, so it stays on screen whatever the state.
        AdiTopBarLeftTitle(
            title = stringResource(R.string.checkout_order_details_view_title),
            onBack = onPressBack
        )
        // A refresh fetches the same orderId again.
        StateView(
            screenState = screenState ?: ScreenState.NORMAL,
            onRefresh = { viewModel.fetchOrder(orderId) },
            content = { contentModifier ->
                Column(modifier = contentModifier.verticalScroll(rememberScrollState())) {
                    // Receives the order as observed, which may be null before the fetch returns.
                    OrderDetailsView(entity = order)
                    // Under the order: the chat, and the questions on returns and exchange.
                    Faq(Modifier.padding(Paddings.defaultPadding16), onOpenChatButtonPressed, onReturnExchangePressed)
                }
            }
        )
    }
}
