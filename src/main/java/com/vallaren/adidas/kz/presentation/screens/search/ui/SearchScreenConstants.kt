/*
 * Style values for the search screen, taken from the shared colour, padding and font-size sets,
 * plus two relative search paths.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

object SearchScreenConstants {
    val background = ColorAssets.adiWhite
    val paddingHorizontal = Paddings.defaultPadding16
    val searchListViewPaddingTop = Paddings.defaultPadding16
    val showAllTextPaddingTop = Paddings.defaultPadding32
    val scrollPaddingBottom = Paddings.defaultPadding48
    val showAllTextSize = FontSizes.defaultSize14
    val showAllTextIsUnderline = true

    /**
     * The two paths differ only by the /ru prefix.
     */
    val searchRuUrl = "/ru/search"
    val searchKzUrl = "/search"
}
