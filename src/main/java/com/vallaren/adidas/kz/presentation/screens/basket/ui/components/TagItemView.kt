/*
 * Lays out one summary line with the label at the start and the amount at the end. The isLast flag
 * changes the font weight, the case of the label, the colour and the bottom padding.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.vallaren.adidas.kz.domain.entities.order.TagEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * One line of the basket's summary: its label and amount as the server wrote them. The last line
 * is the total and is set in bold.
 */
@Composable
fun TagItemView(
    modifier: Modifier = Modifier,
    tag: TagEntity,
    isLast: Boolean
) {
    // SpaceBetween pushes the amount to the row's end. Only the last line uses its own bottom
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = if (isLast) TagItemViewConstants.paddingBottomLast else TagItemViewConstants.paddingBottom),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The last line is bold, with an uppercased label, and keeps the text view's default
        // colour.
        if (isLast) {
            TextBoldView(text = tag.label?.uppercase(), fontSize = TagItemViewConstants.textSize)
            TextBoldView(text = tag.amount, fontSize = TagItemViewConstants.textSize)
        } else {
            // Other lines are regular weight, in the grey tag colour, with the label as written.
            TextRegularView(text = tag.label, fontSize = TagItemViewConstants.textSize, color = TagItemViewConstants.colorText)
            TextRegularView(text = tag.amount, fontSize = TagItemViewConstants.textSize, color = TagItemViewConstants.colorText)
        }
    }
}
