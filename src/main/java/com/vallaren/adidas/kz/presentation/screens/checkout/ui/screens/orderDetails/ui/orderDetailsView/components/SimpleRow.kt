/*
 * Draws one labelled value as a full-width row. The grey title takes all free width by weight,
 * which pushes the value to the row's right end, and both are centred vertically. The caller may
 * set the padding and the value's font size.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * A title on the left and its value on the right; nothing is drawn for an empty value.
 */
@Composable
fun SimpleRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String?,
    paddingValues: PaddingValues = PaddingValues(
        horizontal = PositionViewConstants.paddingHorizontal16,
        vertical = PositionViewConstants.paddingVertical24
    ),
    valueFontSize: TextUnit = PositionViewConstants.textRegularSize14,
) {
    // Returning before the Row means a null or empty value draws nothing at all, not even the
    // padding, so callers can pass optional fields without checking them first.
    if (value.isNullOrEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextRegularView(
            modifier = Modifier.weight(1f),
            text = title,
            fontSize = PositionViewConstants.textRegularSize14,
            color = PositionViewConstants.adiMediumGrey
        )
        TextRegularView(text = value, fontSize = valueFontSize)
    }
}
