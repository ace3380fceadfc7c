/*
 * Shows one order's details. On first composition it asks the view model to load the order by id.
 * It then observes the view model's order and screen-state LiveData and redraws whenever either
 * emits. The top bar holds a back icon and an uppercase title. The body wraps a scrollable column
 * in StateView, which gets the current screen state and a refresh callback that repeats the same
 * fetch with the same errorPage callback. The column shows a status line above OrderDetailsView
 * for the loaded order.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarBase
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.OrderDetailsView
import com.vallaren.adidas.kz.presentation.screens.orders.OrderDetailsInfoViewModel
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.bottomPaddingsContent
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.iconBack
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.lineLimitStatus
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.paddingsIcon
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.paddingsStatus
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.paddingsTitle
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.sizeTitle
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun OrderDetailsInfoScreen(
    modifier: Modifier = Modifier,
    orderId: String,
    errorPage: () -> Unit,
    onClose: () -> Unit,
    viewModel: OrderDetailsInfoViewModel = hiltViewModel()
) {
    // Keyed on Unit, this effect runs once when the screen enters composition, so recompositions
    // from order or state updates do not refetch. A different orderId passed while the screen
    // stays composed would not start a new fetch either.
    LaunchedEffect(Unit) { viewModel.fetchOrder(orderId = orderId, errorPage = errorPage) }
    // observeAsState yields null until the LiveData emits, so both order and screenState must be
    // read with null handling below.
    val order = viewModel.order.observeAsState()
    val screenState = viewModel.screenState.observeAsState()
    // Guards against closing the screen more than once on repeated taps
    var disableBack by remember { mutableStateOf(false) }
    // Remembered here, outside StateView, so the scroll position is kept across recompositions of
    // the content.
    val scrollState = rememberScrollState()

    // Only the top inset from the Scaffold's content padding is applied to StateView, which keeps
    // the content below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarBase {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageAssetView(
                        modifier = Modifier
                            .padding(paddingsIcon)
                            .clickable {
                                // The flag is never reset, so after the first tap every later tap
                                // is ignored for as long as this composition lives, even if
                                // onClose leaves the screen in place.
                                if (!disableBack) {
                                    disableBack = true
                                    onClose.invoke()
                                }
                            },
                        imageAsset = iconBack
                    )
                    // The title is uppercased in code rather than in the string resource, and it
                    // uses the same font size as the status line.
                    TextBoldView(
                        modifier = Modifier.padding(paddingsTitle),
                        fontSize = sizeTitle,
                        text = stringResource(id = R.string.order_details_title).uppercase()
                    )
                }
            }
        },
        content = {
            StateView(
                modifier = Modifier.padding(top = it.calculateTopPadding()),
                screenState = screenState.value ?: ScreenState.NORMAL,
                onRefresh = { viewModel.fetchOrder(orderId = orderId, errorPage = errorPage) }) { _ ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorAssets.adiWhite)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Before the order arrives, the status argument is an empty string, so the
                    // line is still formatted and shown rather than skipped. maxLines caps how far
                    // a long status can grow.
                    TextBoldView(
                        modifier = Modifier.padding(paddingsStatus),
                        fontSize = sizeTitle,
                        text = stringResource(
                            id = R.string.order_details_status,
                            order.value?.status ?: ""
                        ).uppercase(),
                        maxLines = lineLimitStatus,
                    )
                    // order.value is passed through unchanged, so OrderDetailsView receives null
                    // until the first order is emitted. The bottom padding adds space after the
                    // last item of the scrolling column.
                    OrderDetailsView(
                        modifier = Modifier.padding(bottom = bottomPaddingsContent),
                        order.value,
                    )
                }
            }
        }
    )
}
