/*
 * Root of the menu tree; the mobile list of top-level items may be null.
 */
package com.vallaren.adidas.kz.domain.entities.menu

data class MenuEntity(
    val mobile: List<MenuItemEntity>?
)
