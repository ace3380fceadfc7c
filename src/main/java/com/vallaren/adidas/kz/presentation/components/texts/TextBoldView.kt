/*
 * The bold entry point of the text views. It supplies defaults (14sp, black, no line limit,
 * ellipsis) and hands everything to BaseTextView, choosing only the font family.
 */
package com.vallaren.adidas.kz.presentation.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes

/**
 * Text in the bold face, or in fontStyle's bold family when one is given.
 */
@Composable
fun TextBoldView(
    modifier: Modifier = Modifier,
    text: String?,
    fontSize: TextUnit = FontSizes.defaultSize14,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = ColorAssets.adiBlack,
    fontStyle: TextViewFontStyle? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    underline: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    // A null fontStyle gives the upright bold face. Both italic and cnMediumItalic map to bold
    // italic families, the latter in the condensed cut.
    BaseTextView(
        modifier = modifier,
        text = text,
        fontFamily = fontStyle?.bold ?: FontManager.ADIHAUS_DIN_BOLD,
        fontSize = fontSize,
        lineHeight = lineHeight,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        underline = underline,
        overflow = overflow
    )
}
