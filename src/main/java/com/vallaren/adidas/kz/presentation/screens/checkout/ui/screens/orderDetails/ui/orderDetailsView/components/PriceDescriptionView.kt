package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.datatypes.numberFormatted
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity

/**
 * The order's price lines, each under the label the server gives it.
 */
@Composable
fun PriceDescriptionView(
    modifier: Modifier = Modifier,
    entity: OrderEntity?,
) {
    val prices = entity?.totalPrices
    Column(modifier = modifier) {
        listOf(
            prices?.firstLabel to prices?.first,
            prices?.discountLabel to prices?.discount,
            prices?.commissionLabel to prices?.commission,
            prices?.subtotalLabel to prices?.subtotal,
        ).filter { !it.first.isNullOrEmpty() && it.second != null }.forEach { (label, amount) ->
            SimpleRow(
                title = label.orEmpty(),
                value = stringResource(R.string.common_currency_title, (amount ?: 0).numberFormatted()),
                paddingValues = androidx.compose.foundation.layout.PaddingValues(
                    horizontal = PositionViewConstants.paddingHorizontal16,
                    vertical = PositionViewConstants.padding8
                )
            )
        }
    }
}
