/*
 * One menu column: an optional heading and optional entries, both as MenuTitleEntity.
 */
package com.vallaren.adidas.kz.domain.entities.menu

data class MenuColumnItemEntity (
    val title: MenuTitleEntity? = null,
    val items: List<MenuTitleEntity>? = null
)
