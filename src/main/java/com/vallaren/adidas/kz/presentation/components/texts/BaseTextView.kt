package com.vallaren.adidas.kz.presentation.components.texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The text the regular, medium and bold views share; they differ only in the family. A null text
 * shows as an empty line.
 */
@Composable
internal fun BaseTextView(
    modifier: Modifier,
    text: String?,
    fontFamily: FontFamily,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    underline: Boolean,
    overflow: TextOverflow
) {
    Text(
        text = text ?: "",
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textDecoration = if (underline) TextDecoration.Underline else null,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines
    )
}
