/*
 * One top-level menu entry, with a nullable id and title plus its columns.
 */
package com.vallaren.adidas.kz.data.models.menu

data class MenuItemModel(
    val id: Int?,
    val title: MenuTitleModel?,
    val columns: List<MenuColumnItemModel>?
)
