/*
 * Top-level menu entry holding columns; id and selected are mutable, and selected defaults to
 * false.
 */
package com.vallaren.adidas.kz.domain.entities.menu

data class MenuItemEntity(
    var id: Int? = null,
    val title: MenuTitleEntity? = null,
    val columns: List<MenuColumnItemEntity>? = null,
    var selected: Boolean = false
)
