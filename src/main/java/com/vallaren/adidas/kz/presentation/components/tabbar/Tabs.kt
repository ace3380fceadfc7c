package com.vallaren.adidas.kz.presentation.components.tabbar

import androidx.annotation.StringRes
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The bottom bar's tabs in their order; the main screen relies on Home, Menu, Wishlist, Basket
 * being indices 0 to 3.
 */
enum class Tabs(
    @StringRes val title: Int,
    val iconSelected: ImageAsset,
    val iconUnselected: ImageAsset
) {
    Home(R.string.home_title, ImageAssets.homeSelected, ImageAssets.homeUnselected),
    Menu(R.string.menu_title, ImageAssets.menuSelected, ImageAssets.menuUnselected),
    Wishlist(R.string.wishlist_title, ImageAssets.wishlistSelected, ImageAssets.wishlistUnselected),
    Basket(R.string.cart_title, ImageAssets.basketSelected, ImageAssets.basketUnselected)
}
