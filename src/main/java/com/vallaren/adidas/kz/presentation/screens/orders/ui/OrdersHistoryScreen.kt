/*
 * Shows the orders gathered by OrdersHistoryViewModel inside a StateView, which gets the view
 * model's screen state and retries through fetchOrders. The first request is made on entry, and
 * further pages are asked for when the last row of the list is composed. The view model's own
 * guards drop calls made while a request runs or after the last page. An empty list shows a
 * message with a button wired to onToAccount, and tapping a row passes that order to onOrderClick.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.orders.OrdersHistoryViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.presentation.screens.orders.ui.components.OrderView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.support.states.ScreenState

/** The user's orders, page by page; with none, a message and a way back to the account. */
@Composable
fun OrdersHistoryScreen(
    onOrderClick: (OrderEntity) -> Unit,
    onBack: () -> Unit,
    onToAccount: () -> Unit,
    viewModel: OrdersHistoryViewModel = hiltViewModel(),
) {
    val orders by viewModel.orders.observeAsState()
    val screenState by viewModel.screenState.observeAsState()

    // Keyed on Unit, so it fires once each time this screen enters composition; each firing asks
    // the view model for its next page, which is page 1 only on the first load.
    LaunchedEffect(Unit) { viewModel.fetchOrders() }

    Scaffold(
        topBar = { AdiTopBarLeftTitle(Modifier, stringResource(R.string.orders_history_title), onBack = onBack) },
        containerColor = ColorAssets.adiWhite
    ) { paddingValues ->
        StateView(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding()),
            screenState = screenState ?: ScreenState.LOADING,
            onRefresh = { viewModel.fetchOrders() }
        ) { modifier ->
            val list = orders ?: emptyList()
            // Taken both before any page has arrived and when the loaded pages held no items.
            if (list.isEmpty()) {
                Column(modifier = modifier.padding(16.dp)) {
                    TextBoldView(text = stringResource(R.string.orders_history_message_title))
                    TextRegularView(
                        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                        text = stringResource(R.string.orders_history_message_description)
                    )
                    AdiButtonView(title = stringResource(R.string.orders_history_find_order_button), onClick = onToAccount)
                }
            } else {
                LazyColumn(modifier = modifier.background(ColorAssets.adiLightestGrey)) {
                    itemsIndexed(list) { index, order ->
                        // The next page is asked for when the last loaded order is shown
                        if (index == list.lastIndex) {
                            // Keyed on list.size, so it fires once per list length: when a page of
                            // 10 is appended to 10 orders, the new last row at index 19 keys on 20
                            // and fires again, while recomposing the same row does not.
                            LaunchedEffect(list.size) { viewModel.fetchOrders() }
                        }
                        OrderView(
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .clickable { onOrderClick(order) },
                            order = order
                        )
                    }
                }
            }
        }
    }
}
