/*
 * Keeps the fixed sizes, colours, paddings, icons and menu rows used by the wishlist item's bottom
 * sheet. The menu is a list of Triples whose third element is one of the two id strings declared
 * first, so code that handles a tapped row can tell the actions apart by comparing that id with
 * menuItemAddToBag or menuItemRemove.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Sizes, colours and icons of the wishlist item's sheet, and its menu: (icon, title, id) rows.
 */
object WishlistEditingItemConstants {
    /**
     * These strings are also the ids stored in data, so renaming one changes the id that its menu
     * row carries.
     */
    val menuItemAddToBag = "add_to_bag"
    val menuItemRemove = "remove"

    /**
     * Each Triple is (icon, title string resource, id); the list holds two rows, add to bag first,
     * then remove.
     */
    val data = listOf(
        Triple(ImageAssets.addToBagBlack, R.string.wishlist_bottom_dialog_item_add_to_cart, menuItemAddToBag),
        Triple(ImageAssets.bin, R.string.wishlist_bottom_dialog_item_remove, menuItemRemove)
    )

    val adiBlack = ColorAssets.adiBlack
    val adiWhite = ColorAssets.adiWhite

    /**
     * A zero radius gives the sheet square corners.
     */
    val roundedCorner = 0.dp
    val heightContent = 64.dp
    val heightContentItem = 56.dp
    val heightSpacer = Paddings.defaultPadding24
    val titleHorizontalPadding = Paddings.defaultPadding24
    val modalTitleSize = FontSizes.defaultSize18
    val modalTitleWeight = 1f
    val sizeTextContentItem = FontSizes.defaultSize14

    val iconClose = ImageAssets.cross
    val iconSize = ImageAssets.sizeSelection
    val iconBag = ImageAssets.addToBag

    val startPaddingIcon = Paddings.defaultPadding24
    val endPaddingIcon = Paddings.defaultPadding16
    val endPaddingItemSize = Paddings.defaultPadding8

    val startPaddingButton = Paddings.defaultPadding24
    val endPaddingButton = Paddings.defaultPadding24
    val topPaddingButton = Paddings.defaultPadding16

    /** With more sizes than this the picker starts on the middle one. */
    val minElementForCenter = 1
}
