/*
 * Root of the menu tree, holding a nullable list of mobile entries.
 */
package com.vallaren.adidas.kz.data.models.menu

data class MenuModel(
    val mobile: List<MenuItemModel>?
)
