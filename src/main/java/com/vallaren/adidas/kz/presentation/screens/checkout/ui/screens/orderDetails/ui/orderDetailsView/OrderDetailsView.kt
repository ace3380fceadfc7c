/*
 * Renders a read-only order summary as one top-aligned column. The column holds the order info
 * block, then titled rows for order number, creation date, payment and delivery type, then one
 * PositionView per order position, the price breakdown, and an optional total section. Every value
 * is read through safe calls on a nullable OrderEntity, so a null entity still lays out the fixed
 * rows and headers, passing null values down instead of failing. Two preview composables feed
 * hand-built entities that differ only in their payment data.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.DeliveryAddressEntity
import com.vallaren.adidas.kz.domain.entities.order.DeliveryReceiverEntity
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.entities.order.PaymentEntity
import com.vallaren.adidas.kz.domain.entities.order.TotalPricesEntity
import com.vallaren.adidas.kz.extensions.datatypes.numberFormatted
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components.PaymentRow
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components.PositionView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components.PriceDescriptionView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components.SectionHeader
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components.SimpleRow
import com.vallaren.adidas.kz.presentation.views.orderInfoView.OrderInfoView

/**
 * Takes a nullable order and leaves null handling to each child. The caller's modifier applies
 * only to the outer Column, while the inner rows build their own modifiers from a fresh Modifier.
 */
@Composable
fun OrderDetailsView(modifier: Modifier = Modifier, entity: OrderEntity?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderInfoView(entity = entity)

        SimpleRow(
            modifier = Modifier.adiDividerModifier(),
            title = stringResource(R.string.order_details_view_order_number_title),
            value = entity?.id,
        )

        SimpleRow(
            modifier = Modifier.adiDividerModifier(),
            title = stringResource(R.string.order_details_view_order_date_title),
            value = entity?.dateOfCreation,
        )

        PaymentRow(
            modifier = Modifier.adiDividerModifier(),
            title = stringResource(R.string.order_details_view_payment_title),
            payment = entity?.payment
        )

        SimpleRow(
            modifier = Modifier.adiDividerModifier(),
            title = stringResource(R.string.order_details_view_delivery_type_title),
            value = entity?.deliveryAddress?.deliveryTypeTitle,
        )

        SectionHeader(
            title = stringResource(R.string.order_details_view_order_details_title),
        )

        // A null entity, null positions or an empty list renders no PositionView, but the section
        // header above is still shown. Inside the lambda, entity is smart-cast to non-null because
        // the safe-call chain only reaches forEach when entity is not null, so entity.id needs no
        // safe call.
        entity?.positions?.takeIf { it.isNotEmpty() }?.forEach { position ->
            PositionView(
                orderNumber = entity.id,
                entity = position
            )
        }

        // This divider and the one after PriceDescriptionView frame the price breakdown and are
        // drawn unconditionally, even when entity is null.
        AdiDivider(
            modifier = Modifier.padding(start = OrderDetailsViewConstants.dividerPadding)
        )

        PriceDescriptionView(entity = entity)

        AdiDivider(
            modifier = Modifier.padding(start = OrderDetailsViewConstants.dividerPadding)
        )

        // The total counts as present only when it is strictly positive, with null treated as 0.
        // For example, a total of 1600 shows the section, while 0, a negative value or a null
        // entity skips both the header and its trailing divider.
        if (entity?.totalPrices?.total.takeIf { (it ?: 0) > 0 } != null) {
            SectionHeader(
                title = stringResource(R.string.order_details_view_total_title),
                subTitle = entity?.totalPrices?.totalLabel,
            ) {
                // The total is formatted with numberFormatted and inserted into the shared
                // currency string resource. The smaller vertical padding and font size set this
                // row apart from the rows near the top.
                SimpleRow(
                    title = stringResource(R.string.order_details_view_adi_univers_title),
                    value = stringResource(
                        R.string.common_currency_title,
                        entity?.totalPrices?.total?.numberFormatted() ?: ""
                    ),
                    paddingValues = OrderDetailsViewConstants.paddingVertical8,
                    valueFontSize = OrderDetailsViewConstants.textSmallSize
                )
            }

            AdiDivider(
                modifier = Modifier.padding(start = OrderDetailsViewConstants.dividerPadding)
            )
        }
    }
}

/**
 * Preview with a fully populated order, so the layout can be checked with every row filled,
 * including the positive-total section.
 */
@Composable
fun OrderDetailsViewPreview() {
    OrderDetailsView(
        entity = OrderEntity(
            "ARU11165773",
            false,
            2,
            2,
            "",
            "15-12-2023",
            "31.01.2023 - 02.02.2023",
            TotalPricesEntity(1500, "", 1500, "", 10, "", 10, "", 0, "", 1600, ""),
            null,
            DeliveryAddressEntity(
                "", "", "Київ", "", "КУР’ЄРСЬКА доставка", "", "",
                "вул. Прикладна 1",
                "", "", "", "", "", "", "", "", ""
            ),
            DeliveryReceiverEntity(
                "Олена",
                "Петренко",
                "Іванівна",
                "",
                "+380(00)000-00-00"
            ),
            PaymentEntity("", "", "Карткою на сайті онлайн", "", "", "", "")
        )
    )
}

/**
 * Same order data as the preview above except for the PaymentEntity's third and sixth arguments.
 * This lets PaymentRow be checked against a second payment record while every other row stays
 * unchanged.
 */
@Composable
fun OrderDetailsViewNotPayPreview() {
    OrderDetailsView(
        entity = OrderEntity(
            "ARU11165773",
            false,
            2,
            2,
            "",
            "15-12-2023",
            "31.01.2023 - 02.02.2023",
            TotalPricesEntity(1500, "", 1500, "", 10, "", 10, "", 0, "", 1600, ""),
            null,
            DeliveryAddressEntity(
                "", "", "Київ", "", "КУР’ЄРСЬКА доставка", "", "",
                "вул. Прикладна 1",
                "", "", "", "", "", "", "", "", ""
            ),
            DeliveryReceiverEntity(
                "Олена",
                "Петренко",
                "Іванівна",
                "",
                "+380(00)000-00-00"
            ),
            PaymentEntity("", "", "Оплатить через Kaspi Pay (QR)", "", "", "new", "")
        )
    )
}
