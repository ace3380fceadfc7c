/*
 * Renders one order as a card for an order-history list. The card has a summary row with the first
 * product's image, the order id, the creation date joined with a total label, a pluralized item
 * count and a trailing arrow. Below it come a divider, a progress bar and a status line. The
 * progress fraction is computed once from mobileStatusPercent and drives both the bar and which
 * stage label is drawn bold. A cancelled order instead shows a single centered cancelled label.
 * Sizes, colors, paddings and the stage thresholds all come from OrderViewConstants, and a preview
 * composable feeds the view one fully populated sample order.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.imageid.ImageIdEntity
import com.vallaren.adidas.kz.domain.entities.order.DeliveryAddressEntity
import com.vallaren.adidas.kz.domain.entities.order.DeliveryReceiverEntity
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.entities.order.PaymentEntity
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.domain.entities.order.TotalPricesEntity
import com.vallaren.adidas.kz.domain.entities.order.TradeOfferEntity
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemImagesMainListEntity
import com.vallaren.adidas.kz.domain.entities.product.URLEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersTypeEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Every field read from order is handled as possibly null; missing values fall back to 0,
 * null-safe chains or the non-cancelled branch, so a partly filled entity still renders.
 */
@Composable
fun OrderView(
    modifier: Modifier = Modifier,
    order: OrderEntity,
) {
    // Status progress as a fraction in 0..1
    val percent = (order.mobileStatusPercent?.toFloat() ?: 0.0f) / 100.0f
    // The caller's modifier is applied first, then full width and the card background, so outer
    // padding passed in by the caller sits outside the background.
    val backgroundContent = modifier
        .fillMaxWidth()
        .background(OrderViewConstants.backgroundContent)

    // The outer column stacks the summary row, divider, progress bar and status section top to
    // bottom.
    Column(
        modifier = backgroundContent,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        val contentModifier = Modifier
            .padding(OrderViewConstants.paddingsContent)

        // The summary row lays out three children horizontally: image, text column and arrow.
        Row(
            modifier = contentModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            val imageModifier = Modifier
                .padding(OrderViewConstants.paddingsImage)
                .size(size = OrderViewConstants.sizeImage)

            // The image id is read from the first position's product main image; a null or empty
            // positions list, or any missing link in the chain, passes a null id through.
            ImageIdView(
                modifier = imageModifier,
                id = order.positions?.firstOrNull()?.product?.imagesMainList?.main?.id,
                size = OrderViewConstants.sizeRemoteImage,
            )

            // The weight makes this column take all width left after the image and arrow are
            // measured, which pushes the arrow to the end of the row.
            val centerContentModifier = Modifier
                .fillMaxWidth()
                .weight(weight = OrderViewConstants.defaultWeight)

            Column(
                modifier = centerContentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The title and subtitle share the same bottom padding, so the spacing between the
                // three text lines is the same.
                val titleModifier = Modifier
                    .padding(bottom = OrderViewConstants.bottomPaddingText)

                TextBoldView(
                    modifier = titleModifier,
                    text = order.id,
                    fontSize = OrderViewConstants.sizeTitle,
                )

                val subtitleModifier = Modifier
                    .padding(bottom = OrderViewConstants.bottomPaddingText)

                // Plain string concatenation joins the creation date and the total label with " |
                // "; when totalPrices is null, the safe call yields null and Kotlin's String plus
                // writes it as text.
                val subtitle = order.dateOfCreation + " | " + order.totalPrices?.totalLabel

                TextRegularView(
                    modifier = subtitleModifier,
                    text = subtitle,
                )

                // A null positionsCount becomes 0, and the same number is passed twice: once as
                // the quantity that selects the plural form and once as the format argument shown
                // in the text, so a count of 1 picks the singular form and prints 1.
                val countItems = pluralStringResource(id = R.plurals.orders_history_count_items, count = (order.positionsCount ?: 0), (order.positionsCount ?: 0))

                TextRegularView(
                    modifier = Modifier,
                    text = countItems,
                )
            }

            // The arrow keeps its intrinsic size, because only the center column carries a weight
            // in this row.
            val iconModifier = Modifier
                .padding(OrderViewConstants.paddingsArrow)

            ImageAssetView(
                modifier = iconModifier,
                imageAsset = OrderViewConstants.rightArrow,
            )
        }

        // The divider separates the order summary from the delivery progress section.
        HorizontalDivider(
            thickness = OrderViewConstants.thicknessDivider,
            color = OrderViewConstants.colorDivider,
        )

        val deliveryModifier = Modifier
            .fillMaxWidth()
            .padding(OrderViewConstants.paddingsProgressIndicator)

        // The progress lambda returns the precomputed fraction; a missing mobileStatusPercent
        // shows an empty bar, because percent is then 0.
        LinearProgressIndicator(
            modifier = deliveryModifier,
            progress = { percent },
            trackColor = OrderViewConstants.backgroundProgressIndicator,
            color = OrderViewConstants.colorProgressIndicator,
        )

        // Comparing with true is needed because the flag is nullable; both null and false fall
        // through to the three-stage row.
        if (order.orderIsCancelled == true) {

            val statusModifier = Modifier
                .fillMaxWidth()
                .padding(OrderViewConstants.paddingsStatus)

            TextBoldView(
                modifier = statusModifier,
                text = stringResource(id = R.string.orders_history_status_cancelled),
                textAlign = TextAlign.Center,
                color = OrderViewConstants.colorTextCancel,
            )
        } else {

            // The padding matches the cancelled branch, so the status area keeps the same insets
            // in both states.
            val statusModifier = Modifier
                .fillMaxWidth()
                .padding(OrderViewConstants.paddingsStatus)

            // The three stage labels always appear in the same order, and only their weight and
            // color change with percent.
            Row(
                modifier = statusModifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {

                // The first stage is bold only when percent is exactly equal to minPercentStatus,
                // since this is a direct float equality check.
                if (percent == OrderViewConstants.minPercentStatus) {
                    TextBoldView(
                        text = stringResource(id = R.string.orders_history_status_in_progress),
                        color = OrderViewConstants.activeStatus,
                    )
                } else {
                    TextRegularView(
                        text = stringResource(id = R.string.orders_history_status_in_progress),
                        color = OrderViewConstants.inactiveStatus,
                    )
                }

                // The two spacers share equal weight, so the leftover width is split evenly and
                // the middle label sits centered between the first and last.
                Spacer(
                    modifier = Modifier
                        .weight(OrderViewConstants.defaultWeight)
                )

                // The middle stage is bold only for values strictly between the two thresholds, so
                // a percent that equals either threshold leaves it regular.
                if (percent > OrderViewConstants.minPercentStatus && percent < OrderViewConstants.maxPercentStatus) {
                    TextBoldView(
                        text = stringResource(id = R.string.orders_history_status_transportation),
                        color = OrderViewConstants.activeStatus,
                    )
                } else {
                    TextRegularView(
                        text = stringResource(id = R.string.orders_history_status_transportation),
                        color = OrderViewConstants.inactiveStatus,
                    )
                }

                Spacer(
                    modifier = Modifier
                        .weight(OrderViewConstants.defaultWeight)
                )

                // The last stage is bold only on an exact match with maxPercentStatus. A percent
                // below minPercentStatus or above maxPercentStatus matches none of the three
                // checks, and all labels stay regular.
                if (percent == OrderViewConstants.maxPercentStatus) {
                    TextBoldView(
                        text = stringResource(id = R.string.orders_history_status_delivered),
                        color = OrderViewConstants.activeStatus,
                    )
                } else {
                    TextRegularView(
                        text = stringResource(id = R.string.orders_history_status_delivered),
                        color = OrderViewConstants.inactiveStatus,
                    )
                }
            }
        }
    }
}

/**
 * The preview renders the card with a sample order in the IDE; it is not part of the running
 * screen.
 */
@Composable
@Preview
fun OrderViewPreview() {
    // The entities are built with positional arguments, so their order must follow each
    // constructor's parameter order. The single position supplies the product whose main image id
    // the summary row reads.
    OrderView(
        order = OrderEntity(
            "APP3103302",
            false,
            1,
            0,
            "збирається",
            "12.04.2024",
            "14.04 - 15.04",
            TotalPricesEntity(
                748,
                "748,00\u00A0 грн.",
                599,
                "599,00\u00A0грн.",
                120,
                "120,00\u00A0грн.",
                1,
                "1,00\u00A0грн.",
                479,
                "479,00\u00A0грн.",
                480,
                "480,00\u00A0грн.",
            ),
            listOf(
                PositionEntity(
                    763249,
                    71386,
                    "",
                    "Підтверджено",
                    ProductItemEntity(
                        71386,
                        "М'яч EPP Club",
                        "Performance",
                        null,
                        PriceEntity(
                            599,
                            748,
                        ),
                        URLEntity(
                            "/m-yach-epp-club-performance-ia0966",
                            "https://store.example/m-yach-epp-club-performance-ia0966",
                        ),
                        true,
                        ProductItemImagesMainListEntity(
                            ImageIdEntity(
                                "a21c59548d624cc59955b093f2b312bd_9366/IA0966_01_standard",
                            ),
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "IA0966",
                        "size-f_balls",
                        WobblersEntity(
                            WobblersTypeEntity.discount, "-40 %"),
                        WobblersEntity(
                            WobblersTypeEntity.bnpl, "0-0-4"),
                    ),
                    TradeOfferEntity(
                        763249,
                        "5 (Ball)",
                        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
                    ),
                    TotalPricesEntity(
                        748,
                        "748,00\u00A0грн.",
                        599,
                        "599,00\u00A0грн.",
                        120,
                        "120,00\u00A0грн.",
                        0,
                        "0,00\u00A0грн.",
                        479,
                        "479,00\u00A0грн.",
                        479,
                        "479,00\u00A0грн.",
                    ),
                    null,
                ),
            ),
            DeliveryAddressEntity(
                "A4689",
                "db5c88d0-391c-11dd-90d9-001a92567626",
                "Одеса",
                "м.",
                "Доставка на відділення « Нова пошта»",
                "2bb84107-b486-4b5a-b77b-7717200df752",
                "",
                "",
                "",
                "",
                "",
                "Відділення №1: Київське шосе (ран. Ленінградське шосе), 27",
                "Київське шосе (ран. Ленінградське шосе), 27",
                "1",
                "1692286e-e1c2-11e3-8c4a-0050568002cf",
                "1.00",
                "1,00\u00A0грн.",
            ),
            DeliveryReceiverEntity(
                "Іван",
                "Петренко",
                null,
                "receiver@mail.example",
                "+380(00)000-00-00"
            ),
            PaymentEntity(
                "pay_on_delivery",
                "delivery-service",
                "Оплатити при отриманні",
                null,
                "2fc01fe27fe14d232dcdcd51b02f0828c1bb5520",
                "new",
                null
            )
        ),
    )
}
