/*
 * Renders one selectable payment-method card as a row: the background is always drawn, while the
 * border and a left divider appear only when isSelected is true. Inside the row, an icon chosen
 * from the entity's id sits beside a bold title, with the promo text and description below it. The
 * outer row writes its own laid-out height into state, and the divider takes its height from that
 * state, so the divider can only match the card after a layout pass and the recomposition it
 * triggers. Selection is owned by the caller, which gets taps through onClick and must pass the
 * new isSelected back in. Three previews show the card with different ids and selection states.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components.CheckoutAddressItemViewConstants

/**
 * Apart from the measured height this composable holds no state; with the default onClick a tap
 * does nothing.
 */
@Composable
fun PaymentMethodItemView(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethodEntity,
    isSelected: Boolean,
    onClick: () -> Unit = {})
{
    // Density is read during composition so the positioning callback can turn pixels into dp, for
    // example 180 px at density 3.0 becomes 60.dp.
    val density = LocalDensity.current
    // Measured height of the row, used to size the selection divider
    var containerHeight by remember { mutableStateOf(0.dp) }

    // Remembered so the same source survives recompositions; with indication set to null, taps on
    // the outer row show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: the background comes before the border so the fill is drawn
    // beneath the outline, and onGloballyPositioned comes last so it reports the whole row's size
    // and writes it into containerHeight, which recomposes the row when it changes.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(PaymentMethodViewConstants.background)
            .let {
                // An unselected card gets the modifier back unchanged, so only the selected card
                // has an outline.
                if (isSelected) it.border(
                    PaymentMethodViewConstants.borderWidth,
                    PaymentMethodViewConstants.borderColor
                ) else it
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
            .onGloballyPositioned { coordinates ->
                containerHeight = density.run { coordinates.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Before the first layout containerHeight is still 0.dp, so on its first frame a selected
        // card's divider has no height; the divider takes the row height once the measurement
        // recomposes.
        if(isSelected) {
            // Width, padding and color come from CheckoutAddressItemViewConstants rather than from
            // this card's own constants.
            Divider(
                modifier = Modifier
                    .height(containerHeight)
                    .width(CheckoutAddressItemViewConstants.widthDivider)
                    .padding(CheckoutAddressItemViewConstants.paddingDivider),
                color = CheckoutAddressItemViewConstants.colorDivider
            )
        }

        // This column has its own clickable that also calls onClick, so taps on the text area
        // reach the callback through it as well as through the row.
        Column(
            modifier = Modifier
                .clickable { onClick() }
                .padding(end = PaymentMethodViewConstants.paddingHorizontal)
                .padding(vertical = PaymentMethodViewConstants.paddingVertical),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // The id is compared against two constants; any other id, including an unknown
                // one, falls back to the card icon.
                val iconName = when (paymentMethod.id) {
                    PaymentMethodViewConstants.typePaymentMethod -> PaymentMethodViewConstants.paymentAtPlaceIcon
                    PaymentMethodViewConstants.typeKaspiPayMethod -> PaymentMethodViewConstants.paymentKaspiPay
                    else -> PaymentMethodViewConstants.paymentCardIcon
                }

                // The icon has horizontal padding on both sides, which also sets the gap between
                // it and the title.
                ImageAssetView(
                    Modifier
                        .padding(horizontal = PaymentMethodViewConstants.paddingHorizontal)
                        .width(PaymentMethodViewConstants.sizeIcon)
                        .height(PaymentMethodViewConstants.sizeIcon),
                    iconName,
                )

                // The title is cut off after lineLimit lines, so a long title cannot stretch the
                // card without bound.
                TextBoldView(
                    text = paymentMethod.title,
                    fontSize = PaymentMethodViewConstants.size,
                    maxLines = PaymentMethodViewConstants.lineLimit)

            }

            // The start padding indents the promo text and description beneath the title, past the
            // icon column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = PaymentMethodViewConstants.paddingHorizontalDescription),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The promo text and description share their color, line limit and bottom spacing,
                // and the promo text is shown first.
                TextRegularView(
                    modifier = Modifier.fillMaxWidth().padding(bottom = PaymentMethodViewConstants.paddingBottomCardText),
                    text = paymentMethod.promoText,
                    color = PaymentMethodViewConstants.coloDescription,
                    maxLines = PaymentMethodViewConstants.descriptionLineLimit
                )

                TextRegularView(
                    modifier = Modifier.fillMaxWidth().padding(bottom = PaymentMethodViewConstants.paddingBottomCardText),
                    text = paymentMethod.description,
                    color = PaymentMethodViewConstants.coloDescription,
                    maxLines = PaymentMethodViewConstants.descriptionLineLimit
                )
            }
        }
    }
}

@Preview
@Composable
fun PaymentMethodViewPreview() {
    // Preview of the unselected state, with no border or divider.
    return PaymentMethodItemView(
        modifier = Modifier,
        paymentMethod = PaymentMethodEntity(
            id = "fondy",
            title = "Оплатити карткою на сайті онлайн",
            icon = null,
            promoText = "(додаткова знижка 5%)",
            description = "(додаткова знижка 5%)",
        ),
        isSelected = false,
        onClick = {},
    )
}

@Preview
@Composable
fun PaymentMethodViewDeliveryServicePreview() {
    // Preview of the selected state, showing the border and the divider.
    return PaymentMethodItemView(
        modifier = Modifier,
        paymentMethod = PaymentMethodEntity(
            id = "delivery-service",
            title = "Оплатити карткою на сайті онлайн",
            icon = null,
            promoText = "(додаткова знижка 5%)",
            description = "(додаткова знижка 5%)",
        ),
        isSelected = true,
        onClick = {},
    )
}

@Preview
@Composable
fun PaymentMethodViewKaspiPayPreview() {
    // Selected preview with an empty promoText and a long description, which shows how
    // descriptionLineLimit truncates it.
    return PaymentMethodItemView(
        modifier = Modifier,
        paymentMethod = PaymentMethodEntity(
            id = "kaspi-pay-qr",
            title = "Оплатить через Kaspi Pay (QR)",
            icon = null,
            promoText = "",
            description = "Обрати внимание: не забудь проверить лимит на оплату в интернете в разделе \"Мой Банк\" приложения Kaspi",
        ),
        isSelected = true,
        onClick = {},
    )
}
