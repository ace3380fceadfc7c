/*
 * Lays out one order position as an image beside a column with the name, a quantity-and-size line
 * and the price. Missing fields still render: a null image id goes to ImageIdView, a missing
 * quantity prints 0, a missing size prints nothing, and a missing total hides the price line.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.extensions.datatypes.numberFormatted
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * One ordered product: image, name, quantity and size, and its price.
 */
@Composable
fun PositionView(
    modifier: Modifier = Modifier,
    orderNumber: String?,
    entity: PositionEntity,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = PositionViewConstants.paddingHorizontal16,
                vertical = PositionViewConstants.paddingVertical12
            )
    ) {
        // imageSize is a plain number turned into dp here, and 400 is passed to ImageIdView as its
        // size.
        ImageIdView(
            modifier = Modifier.size(PositionViewConstants.imageSize.dp),
            id = entity.product?.imagesMainList?.main?.id,
            size = 400
        )
        Column(modifier = Modifier.padding(start = PositionViewConstants.padding8)) {
            TextBoldView(text = entity.product?.displayName, fontSize = PositionViewConstants.textRegularSize14)
            // Quantity and size are filled into one string resource as strings; for quantity 2 and
            // size 42 the arguments are "2" and "42".
            TextRegularView(
                text = stringResource(
                    R.string.order_details_view_order_details_quantity_size,
                    (entity.quantity ?: 0).toString(),
                    entity.tradeOffer?.sizeValue ?: ""
                ),
                fontSize = PositionViewConstants.textRegularSize12,
                color = PositionViewConstants.adiMediumGrey
            )
            // The total is formatted by numberFormatted and placed into the currency string; with
            // no total, the price line is not drawn.
            entity.totalPrices?.total?.let {
                TextRegularView(
                    text = stringResource(R.string.common_currency_title, it.numberFormatted()),
                    fontSize = PositionViewConstants.textRegularSize14
                )
            }
        }
    }
}
