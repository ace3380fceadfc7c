package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.datatypes.numberFormatted
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity

/**
 * The order's discount line under the app's title. The server's price labels are its formatted amounts,
 * not titles; the total has its own section in OrderDetailsView.
 */
@Composable
fun PriceDescriptionView(
    modifier: Modifier = Modifier,
    entity: OrderEntity?,
) {
    val discount = entity?.totalPrices?.discount
    Column(modifier = modifier) {
        if ((discount ?: 0) > 0) {
            SimpleRow(
                title = stringResource(R.string.order_details_view_discount_title),
                value = stringResource(R.string.common_currency_title, (discount ?: 0).numberFormatted()),
                paddingValues = androidx.compose.foundation.layout.PaddingValues(
                    horizontal = PositionViewConstants.paddingHorizontal16,
                    vertical = PositionViewConstants.padding8
                )
            )
        }
    }
}
