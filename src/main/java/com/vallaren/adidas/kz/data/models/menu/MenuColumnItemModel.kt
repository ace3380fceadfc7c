/*
 * One menu column, with an optional heading and a nullable list of entry titles.
 */
package com.vallaren.adidas.kz.data.models.menu

data class MenuColumnItemModel(
    val title: MenuTitleModel?,
    val items: List<MenuTitleModel>?
)
