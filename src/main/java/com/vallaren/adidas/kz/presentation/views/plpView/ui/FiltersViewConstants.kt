/*
 * Groups fixed values for the filters view: white backgrounds, opacity 0.5 while loading versus 1
 * otherwise, two section ids, two search paths differing only by a /ru prefix, and a 500L delay.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.resources.ColorAssets

object FiltersViewConstants {
    val transparentLoaderBackground = ColorAssets.adiWhite
    val transparentLoader = 0.5f
    val transparentNormal = 1f
    val selectedSectionId = "selected_filters"
    val sortingSectionId = "sorting"

    val clearRuUrl = "/ru/search"
    val clearKzUrl = "/search"

    val background = ColorAssets.adiWhite
    val delay = 500L
}
