package com.vallaren.adidas.kz.presentation.components.texts

import androidx.compose.ui.text.font.FontFamily
import com.vallaren.adidas.kz.resources.FontManager

/**
 * A face that replaces a text view's upright one: each entry names the family to use in a regular,
 * a medium and a bold text view.
 */
enum class TextViewFontStyle(
    val regular: FontFamily,
    val medium: FontFamily,
    val bold: FontFamily
) {
    italic(
        FontManager.ADIHAUS_DIN_ITALIC,
        FontManager.ADIHAUS_DIN_MEDIUM_ITALIC,
        FontManager.ADIHAUS_DIN_BOLD_ITALIC
    ),
    cnItalic(
        FontManager.ADIHAUS_DIN_CN_ITALIC,
        FontManager.ADIHAUS_DIN_CN_MEDIUM_ITALIC,
        FontManager.ADIHAUS_DIN_CN_BOLD_ITALIC
    ),
    cnMediumItalic(
        FontManager.ADIHAUS_DIN_CN_MEDIUM_ITALIC,
        FontManager.ADIHAUS_DIN_CN_MEDIUM_ITALIC,
        FontManager.ADIHAUS_DIN_CN_BOLD_ITALIC
    )
}
