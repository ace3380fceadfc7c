/*
 * Shows one labelled payment line of an order: a grey title on the left and the payment type title
 * on the right, or nothing at all when either text is missing. When the payment's status matches
 * the NEW status, the type title is stacked above a red not-paid notice in a right-aligned column.
 * Sizes, weights and colours come from PaymentRowConstants, and callers may override the vertical
 * padding and the title text size.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.OrderPaymentStatus
import com.vallaren.adidas.kz.domain.entities.order.PaymentEntity
import com.vallaren.adidas.kz.presentation.components.empty.EmptyView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

@Composable
fun PaymentRow(
    modifier: Modifier = Modifier,
    title: String?,
    payment: PaymentEntity?,
    verticalPadding: Dp = PaymentRowConstants.paddingHorizontal24,
    textSize: TextUnit = PaymentRowConstants.textRegularSize
) {
    // A null or empty title renders EmptyView instead of a row, and so does a null payment or an
    // empty payment type title.
    if (!title.isNullOrEmpty()) {
        // The safe call makes this null when payment is null, so passing this check also
        // guarantees payment is non-null for the status check below.
        if (!payment?.paymentTypeTitle.isNullOrEmpty()) {
            Row(
                modifier = modifier
                    .padding(vertical = verticalPadding)
                    .padding(horizontal = PaymentRowConstants.paddingHorizontal16),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextRegularView(
                    modifier = Modifier.weight(PaymentRowConstants.weight),
                    text = title,
                    fontSize = textSize,
                    color = PaymentRowConstants.textGreyColor,
                )
                // Only a status equal to NEW's gets the not-paid notice; any other status,
                // including null, goes to the single-text branch.
                if (payment?.status == OrderPaymentStatus.NEW.status) {
                    Column(
                        modifier = Modifier.weight(PaymentRowConstants.weightDescription),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End,
                    ) {
                        TextRegularView(
                            text = payment?.paymentTypeTitle,
                        )
                        TextRegularView(
                            modifier = Modifier.padding(top = PaymentRowConstants.checkoutPaymentThankPageNotPayPaddingTop),
                            text = stringResource(R.string.checkout_payment_thank_page_not_pay),
                            color = PaymentRowConstants.checkoutPaymentThankPageNotPayColor
                        )
                    }
                } else {
                    // This text has no weight, so it is measured at its own width and the weighted
                    // title takes all the remaining space, which pushes this text to the right
                    // edge.
                    TextRegularView(text = payment?.paymentTypeTitle)
                }
            }
        } else {
            EmptyView()
        }
    } else EmptyView()
}
