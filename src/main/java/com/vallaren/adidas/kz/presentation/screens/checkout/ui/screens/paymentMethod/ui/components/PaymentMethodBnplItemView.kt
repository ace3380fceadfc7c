/*
 * Draws one checkout payment option for paying in installments, in one of two modes chosen by
 * isActive. Active rows show the installment count and the caller's monthly payment, and forward
 * taps to onClick. Inactive rows show the entity's description or a default text, and ignore taps.
 * Both modes end with an info banner whose button opens BnplInfoDialog through local state. When
 * the option is also selected, a border and a left stripe are drawn, and the stripe's height comes
 * from the row's own measured height.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextMediumView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components.CheckoutAddressItemViewConstants
import com.vallaren.adidas.kz.presentation.views.dialogs.BnplInfoDialog
import com.vallaren.adidas.kz.support.Constants

@Composable
fun PaymentMethodBnplItemView(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethodEntity,
    monthlyPayment: String? = null,
    isActive: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit = {},
) {
    // Local flag for the info dialog. The banner button sets it to true, and the dialog's dismiss
    // callback clears it. It survives recomposition but belongs to this call site only.
    var bnplInfoDialogShow by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Measured height of the outer row in dp. It starts at 0.dp, so on the first frame the
    // selection stripe has zero height. After layout, onGloballyPositioned writes the real height
    // and the next recomposition draws the stripe at full height.
    var rowHeight by remember {
        mutableStateOf(0.dp)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(PaymentMethodBnplItemViewConstants.background)
            .let { if (isActive && isSelected) it.border(PaymentMethodBnplItemViewConstants.borderWidth, PaymentMethodBnplItemViewConstants.borderColor) else it }
            .clickable(
                interactionSource = remember {
                    // A remembered interaction source with a null indication makes the whole row
                    // tappable without a ripple or press highlight.
                    MutableInteractionSource()
                }, indication = null
            ) {
                // Inactive rows swallow the tap without calling onClick, so an unavailable option
                // cannot be picked.
                if(isActive) {
                    onClick()
                }
            }
            .onGloballyPositioned {
                // Layout reports the size in pixels, and density converts it to dp for the
                // Divider's height modifier. Writing the same value again does not trigger another
                // recomposition, because mutableStateOf compares by equality.
                rowHeight = with(density) { it.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stripe reuses the width, padding and colour constants of the address item, so both
        // checkout lists mark a selection the same way.
        if (isActive && isSelected) {
            Divider(
                modifier = Modifier
                    .height(rowHeight)
                    .width(CheckoutAddressItemViewConstants.widthDivider)
                    .padding(CheckoutAddressItemViewConstants.paddingDivider),
                color = CheckoutAddressItemViewConstants.colorDivider,
            )
        }
        // The column has its own clickable with the same isActive check. A tap on the column is
        // handled here, while taps on the row outside the column go to the row's clickable.
        Column(
            modifier = Modifier.clickable{
                if(isActive) {
                    onClick()
                }
            }.padding(vertical = PaymentMethodBnplItemViewConstants.paddingVertical),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is a fixed square of sizeIcon on each side with horizontal padding.
                // FillWidth scales the asset to that width.
                ImageAssetView(
                    modifier = Modifier
                        .padding(horizontal = PaymentMethodBnplItemViewConstants.paddingHorizontal)
                        .width(PaymentMethodBnplItemViewConstants.sizeIcon)
                        .height(PaymentMethodBnplItemViewConstants.sizeIcon),
                    contentScale = ContentScale.FillWidth,
                    imageAsset = PaymentMethodBnplItemViewConstants.paymentBnplIcon,
                )

                // The title always comes from the entity and is capped at lineLimit lines.
                TextBoldView(
                    text = paymentMethod.title,
                    fontSize = PaymentMethodBnplItemViewConstants.size,
                    maxLines = PaymentMethodBnplItemViewConstants.lineLimit
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = PaymentMethodBnplItemViewConstants.paddingHorizontalDescription),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This branch chooses the body. Active rows get two label/value lines for the
                // payment count and the monthly amount, and inactive rows get the explanatory text
                // instead.
                if (isActive) {
                    Row(
                        modifier = Modifier.padding(top = PaymentMethodBnplItemViewConstants.topPaddingCountPay),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        TextRegularView(
                            modifier = Modifier,
                            text = stringResource(R.string.bnpl_checkout_count_pay),
                            fontSize = PaymentMethodBnplItemViewConstants.paymentTextSize,
                            color = PaymentMethodBnplItemViewConstants.colorDescription
                        )
                        TextBoldView(
                            modifier = Modifier.padding(start = PaymentMethodBnplItemViewConstants.paddingLeftMonthlyPayment),
                            text = "${Constants.BNPL_COUNTS_PAY}",
                            fontSize = PaymentMethodBnplItemViewConstants.paymentTextSize,
                            color = PaymentMethodBnplItemViewConstants.colorDescription
                        )
                    }

                    Row(
                        modifier = Modifier.padding(top = PaymentMethodBnplItemViewConstants.topPaddingMonthlyPayment),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        TextRegularView(
                            modifier = Modifier,
                            text = stringResource(R.string.bnpl_checkout_count_monthly_payment),
                            fontSize = PaymentMethodBnplItemViewConstants.paymentTextSize,
                            color = PaymentMethodBnplItemViewConstants.colorDescription
                        )
                        // The monthly amount is shown as the caller formatted it, for example
                        // "65000 ₸" in the active preview. This file does no currency formatting.
                        TextBoldView(
                            modifier = Modifier.padding(start = PaymentMethodBnplItemViewConstants.paddingLeftMonthlyPayment),
                            text = monthlyPayment,
                            fontSize = PaymentMethodBnplItemViewConstants.paymentTextSize,
                            color = PaymentMethodBnplItemViewConstants.colorDescription
                        )
                    }
                } else {
                    // A null description is treated like an empty one, so both cases fall through
                    // to the default resource string below.
                    val description = paymentMethod.description ?: ""
                    TextRegularView(
                        modifier = Modifier
                            .padding(bottom = PaymentMethodBnplItemViewConstants.paddingBottomCardText)
                            .padding(end = PaymentMethodBnplItemViewConstants.paddingEndCardText),
                        text = if(description.isEmpty()) {
                            stringResource(R.string.bnpl_checkout_payment_description)
                        } else {
                            description
                        },
                        color = PaymentMethodBnplItemViewConstants.colorDescription,
                        maxLines = PaymentMethodBnplItemViewConstants.descriptionLineLimit
                    )
                }

                // BNPL Info Layout
                Box(
                    modifier = Modifier
                        .padding(
                            top = if (isActive) {
                                // The banner's top spacing depends on the mode, because the text
                                // block above it differs between active and inactive rows.
                                PaymentMethodBnplItemViewConstants.bnplCheckoutInfoPaddingTopActive
                            } else {
                                PaymentMethodBnplItemViewConstants.bnplCheckoutInfoPaddingTopDisable
                            }
                        )
                        .size(PaymentMethodBnplItemViewConstants.bnplCheckoutSize),
                    contentAlignment = Alignment.Center
                ) {
                    // Box stacks its children, so this image is the banner background and the row
                    // below is drawn on top of it within bnplCheckoutSize.
                    ImageAssetView(
                        modifier = Modifier.fillMaxWidth(),
                        size = PaymentMethodBnplItemViewConstants.bnplCheckoutSize,
                        imageAsset = PaymentMethodBnplItemViewConstants.bnplCheckoutInfo,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PaymentMethodBnplItemViewConstants.bnplCheckoutLabelPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight gives the title and description column all the width the
                        // button does not use, which keeps the button at the end of the banner.
                        Column(
                            modifier = Modifier
                                .weight(PaymentMethodBnplItemViewConstants.bnplWeight)
                                .padding(end = PaymentMethodBnplItemViewConstants.bnplPaddingEnd),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            TextMediumView(
                                modifier = Modifier.padding(bottom = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelTitlePaddingBottom),
                                text = stringResource(R.string.bnpl_checkout_label_title),
                                fontSize = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelTitleSize,
                                color = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelTitleColor,
                            )
                            TextMediumView(
                                modifier = Modifier.padding(top = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelDescriptionPaddingTop),
                                text = stringResource(R.string.bnpl_checkout_label_description),
                                fontSize = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelDescriptionSize,
                                color = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelDescriptionColor,
                                maxLines = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelDescriptionLineLimit
                            )
                        }
                        // The button's background is applied before padding, so the colour fills
                        // the padded area around the label.
                        TextMediumView(
                            modifier = Modifier
                                .background(PaymentMethodBnplItemViewConstants.bnplCheckoutLabelButtonBackground)
                                .padding(PaymentMethodBnplItemViewConstants.bnplCheckoutLabelButtonPadding)
                                .clickable(
                                    interactionSource = remember {
                                        MutableInteractionSource()
                                    }, indication = null
                                ) {
                                    // Unlike the row, this click has no isActive check, so the
                                    // info dialog can be opened for inactive options too.
                                    bnplInfoDialogShow = true
                                },
                            text = stringResource(R.string.bnpl_checkout_label_button),
                            fontSize = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelButtonSize,
                            color = PaymentMethodBnplItemViewConstants.bnplCheckoutLabelButtonColor
                        )
                    }
                }
            }
        }
    }

    // The dialog is composed outside the Row, so it does not take part in the row's layout or
    // height measurement.
    if(bnplInfoDialogShow) {
        BnplInfoDialog(
            modifier = Modifier,
            onDismissRequest = {
                bnplInfoDialogShow = !bnplInfoDialogShow
            }
        )
    }
}

/**
 * Preview of the inactive, unselected mode. It shows the entity description and the banner, with
 * no border, no stripe and no payment lines.
 */
@Composable
@Preview
fun PaymentMethodBnplItemViewPreview() {
    // Two middle constructor arguments are passed by position as null and "". Their meaning is
    // defined by PaymentMethodEntity, not by this view.
    PaymentMethodBnplItemView(
        modifier = Modifier,
        paymentMethod = PaymentMethodEntity(
            id = "bnpl-0-0-4",
            title = "Оплатить в рассрочку 0-0-4",
            null,
            "",
            description = "Рассрочка не доступна для товаров стоимостью менее 6000 тенге и дороже 200 000 тенге после применения всех скидок. Удали такие товары из корзины, чтобы продолжить оформление заказа в рассрочку.",
        ),
        isActive = false,
        isSelected = false,
        onClick = {},
    )
}


/**
 * Preview of the active, selected mode. It shows the border, the measured stripe, the installment
 * count and the supplied monthly payment.
 */
@Composable
@Preview
fun PaymentMethodBnplItemViewDeliveryServicePreview() {
    // The description is empty here, but the active branch never reads it, so the default
    // description text is not shown.
    PaymentMethodBnplItemView(
        modifier = Modifier,
        paymentMethod = PaymentMethodEntity(
            id = "bnpl-0-0-4",
            title = "Оплатить в рассрочку 0-0-4",
            null,
            "",
            description = "",
        ),
        monthlyPayment = "65000 ₸",
        isActive = true,
        isSelected = true,
        onClick = {},
    )
}
