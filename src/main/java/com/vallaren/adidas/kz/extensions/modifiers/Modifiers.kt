package com.vallaren.adidas.kz.extensions.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Draws a line along the bottom edge, behind the content. The height is in pixels.
 */
fun Modifier.adiDividerModifier(
    height: Float = 1f,
    color: Color = ColorAssets.adiLighteGrey
): Modifier = this.drawBehind {
    val y = size.height - height / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), height)
}

/**
 * A white background with horizontal padding inside it, as behind labels and footers.
 */
fun Modifier.paddingBackgroundModifier(
    padding: Dp = Paddings.defaultPadding4
): Modifier = this
    .background(ColorAssets.adiWhite)
    .padding(horizontal = padding)
