/*
 * Draws one weighted row: the division text takes the spare width, and a fixed indicator of three
 * dots plus a count follows when there are enough colours. The colour entries are only counted
 * here; their contents never reach the screen.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.data.models.color.ColorEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * The line under a product card's title: the division, and when the product comes in at least
 * minColorsCount colours, three dots and the number of colours. The count falls back to the
 * number of colour entries.
 */
@Composable
fun ProductItemColorView(
    modifier: Modifier = Modifier,
    images: List<ColorEntity>?,
    division: String?,
    colorsCount: Int?
) {
    // An explicit colorsCount wins over the list. For example, colorsCount 2 with 5 images gives
    // 2, and an explicit 0 also beats the list size. When both are null the count is 0.
    val count = colorsCount ?: images?.size ?: 0
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ProductItemColorViewConstants.height),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the division shrink and truncate, so a long division never pushes the
        // dots and count off the row.
        TextRegularView(
            modifier = Modifier.weight(ProductItemColorViewConstants.textWeight),
            text = division,
            color = ProductItemColorViewConstants.colorText,
            maxLines = ProductItemColorViewConstants.textLineLimit
        )
        // The threshold value comes from ProductItemColorViewConstants.
        if (count >= ProductItemColorViewConstants.minColorsCount) {
            listOf(
                ProductItemColorViewConstants.colorCircle1,
                ProductItemColorViewConstants.colorCircle2,
                ProductItemColorViewConstants.colorCircle3
            ).forEach {
                // Three fixed-colour dots, not the product's own colours, each with end padding
                // before the next.
                Box(
                    modifier = Modifier
                        .padding(end = ProductItemColorViewConstants.paddingSmallCircle)
                        .size(ProductItemColorViewConstants.sizeSmallCircle)
                        .background(it, CircleShape)
                )
            }
            // The count is shown as a plain integer with no upper cap.
            TextRegularView(
                modifier = Modifier.padding(start = ProductItemColorViewConstants.paddingTrailingCountColors),
                text = count.toString(),
                color = ProductItemColorViewConstants.colorSizeText,
                maxLines = 1
            )
        }
    }
}
