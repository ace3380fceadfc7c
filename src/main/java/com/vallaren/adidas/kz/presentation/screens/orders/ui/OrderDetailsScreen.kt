/*
 * Renders a given OrderEntity as a vertically scrolling page under a top bar with a back action.
 * The page shows a bold status line followed by OrderDetailsView from the checkout package. The
 * caller supplies both the order and the back handler, so the screen keeps no state of its own
 * beyond its scroll position.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.OrderDetailsView
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.bottomPaddingsContent
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.lineLimitStatus
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.paddingsStatus
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants.sizeTitle
import com.vallaren.adidas.kz.resources.ColorAssets

/** One order from the history, shown as it was loaded there; nothing is fetched again. */
@Composable
fun OrderDetailsScreen(
    modifier: Modifier = Modifier,
    onBackIcon: () -> Unit,
    order: OrderEntity,
) {
    // Only the Scaffold's top inset is applied, as top padding on the Column; the space at the
    // bottom comes from bottomPaddingsContent on OrderDetailsView.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(R.string.order_details_title).uppercase(),
                onBack = onBackIcon
            )
        },
        containerColor = ColorAssets.adiWhite
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingValues.calculateTopPadding())
                .background(ColorAssets.adiWhite)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null status becomes an empty argument, so the line still shows the template text,
            // uppercased and cut to lineLimitStatus, which is 2 lines.
            TextBoldView(
                modifier = Modifier.padding(paddingsStatus),
                fontSize = sizeTitle,
                text = stringResource(id = R.string.order_details_status, order.status ?: "").uppercase(),
                maxLines = lineLimitStatus,
            )
            // OrderDetailsView gets the whole entity; the padding adds 32dp below it, inside the
            // scrolling column.
            OrderDetailsView(
                modifier = Modifier.padding(bottom = bottomPaddingsContent),
                entity = order,
            )
        }
    }
}
