/*
 * Builds a column of order details from an OrderEntity: a fixed title, then status, receiver,
 * delivery details and date. Each of these is skipped when it is null or empty, so a null entity
 * shows only the title.
 */
package com.vallaren.adidas.kz.presentation.views.orderInfoView

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets

/**
 * The head of a placed order: its status, who receives it, where it goes and when.
 */
@Composable
fun OrderInfoView(
    modifier: Modifier = Modifier,
    entity: OrderEntity?,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        TextBoldView(text = stringResource(R.string.checkout_order_info_title).uppercase())
        entity?.status?.takeIf { it.isNotEmpty() }?.let { TextBoldView(text = it) }
        entity?.receiverName?.takeIf { it.isNotEmpty() }?.let { TextRegularView(text = it) }
        // Delivery details are split into lines and blank lines are dropped. For example, "Street
        // 1\n\nCity" gives two grey lines.
        entity?.deliveryDetails?.lines()?.filter { it.isNotBlank() }?.forEach {
            TextRegularView(text = it, color = ColorAssets.adiMediumGrey)
        }
        // The date comes last, in the same grey as the address lines.
        entity?.deliveryDate?.takeIf { it.isNotEmpty() }?.let { TextRegularView(text = it, color = ColorAssets.adiMediumGrey) }
    }
}
