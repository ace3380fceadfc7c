/*
 * Shows one tracked order in a Scaffold with a back top bar. Under it, in a vertically scrolling
 * column, come a bold order-number line, the status line, and the shared OrderDetailsView. The
 * order may be null: both text lines then fall back to empty values, and OrderDetailsView receives
 * the null as is. Only the top padding from the Scaffold is applied to the column.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTrackingDetails.ui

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
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreenConstants
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui.OrderTrackingScreenConstants

/** The order found by tracking (e-mail and order number): its status and details. */
@Composable
fun OrderTrackingDetailsScreen(
    modifier: Modifier = Modifier,
    order: OrderEntity?,
    onBack: () -> Unit,
) {
    // The Scaffold and the column paint the same background colour, so no other colour shows
    // behind the scrolled content.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(Modifier, stringResource(R.string.profile_order_tracking_title), false, onBack = onBack)
        },
        containerColor = OrderTrackingScreenConstants.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingValues.calculateTopPadding())
                .background(OrderTrackingScreenConstants.background)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Built as the label, a space and the id, then upper-cased as a whole. For example, a
            // label "Order number" with id abc12 gives "ORDER NUMBER ABC12". A null order leaves
            // only the label and a trailing space.
            TextBoldView(
                modifier = Modifier.padding(OrderTrackingScreenConstants.paddingsForm),
                text = "${stringResource(R.string.profile_order_tracking_order_number)} ${order?.id ?: ""}".uppercase(),
            )
            // The status is passed as the format argument of order_details_status. A missing
            // status substitutes an empty string, so the label still shows, and the result is
            // upper-cased.
            TextBoldView(
                modifier = Modifier.padding(OrderDetailsInfoScreenConstants.paddingsStatus),
                fontSize = OrderDetailsInfoScreenConstants.sizeTitle,
                text = stringResource(R.string.order_details_status, order?.status ?: "").uppercase(),
                maxLines = OrderDetailsInfoScreenConstants.lineLimitStatus,
            )
            // The bottom padding leaves space under the last details when the column is scrolled
            // to its end.
            OrderDetailsView(
                modifier = Modifier.padding(bottom = OrderDetailsInfoScreenConstants.bottomPaddingsContent),
                entity = order,
            )
        }
    }
}
