/*
 * Lays out one titled block of order details in a full-width column: the title in upper case with
 * horizontal and top padding, then an optional small grey subtitle, then whatever rows the caller
 * passes as content, drawn in the order given.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * A section title (with an optional subtitle) and the section's rows under it.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    content: @Composable () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        TextBoldView(
            modifier = Modifier.padding(
                start = PositionViewConstants.paddingHorizontal16,
                end = PositionViewConstants.paddingHorizontal16,
                top = PositionViewConstants.paddingVertical24
            ),
            text = title.uppercase()
        )
        // isNullOrEmpty skips both a null and an empty subtitle, so no blank padded line is left
        // between the title and the rows.
        if (!subTitle.isNullOrEmpty()) {
            TextRegularView(
                modifier = Modifier.padding(horizontal = PositionViewConstants.paddingHorizontal16),
                text = subTitle,
                fontSize = PositionViewConstants.textRegularSize12,
                color = PositionViewConstants.adiMediumGrey
            )
        }
        content()
    }
}
