/*
 * Holds the font size and paddings for sorting-related layouts, each taken from the shared
 * FontSizes and Paddings resources.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

object GroupItemsViewConstants {
  val fontSizeSorting = FontSizes.defaultSize14

  val paddingBottomSortingTitle = Paddings.defaultPadding16

  val paddingHorizontalSortingItem = Paddings.defaultPadding24
  val paddingVerticalSortingItem = Paddings.defaultPadding16
}
