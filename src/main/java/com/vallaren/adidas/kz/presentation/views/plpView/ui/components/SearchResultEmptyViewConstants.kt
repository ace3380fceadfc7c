/*
 * Keeps the regular typeface as a named constant for the empty-result screen.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import com.vallaren.adidas.kz.resources.FontManager

object SearchResultEmptyViewConstants {
    val defaultFontStyle = FontManager.ADIHAUS_DIN_REGULAR
}
