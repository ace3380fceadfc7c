/*
 * Converts the menu model into MenuEntity over three levels: mobile items, their columns, and the
 * column entries, which are titles themselves. Every title at any level goes through the private
 * toEntity overload, which hands its link data to LinkMapper.
 */
package com.vallaren.adidas.kz.data.mappers.menu

import com.vallaren.adidas.kz.data.mappers.link.LinkMapper
import com.vallaren.adidas.kz.data.models.menu.MenuModel
import com.vallaren.adidas.kz.data.models.menu.MenuTitleModel
import com.vallaren.adidas.kz.domain.entities.menu.MenuColumnItemEntity
import com.vallaren.adidas.kz.domain.entities.menu.MenuEntity
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity
import com.vallaren.adidas.kz.domain.entities.menu.MenuTitleEntity
import javax.inject.Inject

class MenuMapper @Inject constructor(
    private val linkMapper: LinkMapper
) {
    /**
     * Null in gives null out. The tree keeps its order; null entries at any level are dropped and
     * every item starts unselected.
     */
    fun toEntity(content: MenuModel?): MenuEntity? {
        return content?.let {
            MenuEntity(
                mobile = it.mobile?.mapNotNull { item ->
                    item?.let {
                        // Inside item?.let the lambda's `it` is the item, but the code names item
                        // directly. The nested toEntity calls resolve to the private
                        // MenuTitleModel overload by argument type.
                        MenuItemEntity(
                            id = item.id,
                            title = toEntity(item.title),
                            columns = item.columns?.mapNotNull { column ->
                                column?.let {
                                    // A column of four titles, one of them null, keeps three
                                    // entries.
                                    MenuColumnItemEntity(
                                        title = toEntity(column.title),
                                        items = column.items?.mapNotNull { title -> toEntity(title) }
                                    )
                                }
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * This overload of the public toEntity is chosen by parameter type. A null title gives null,
     * so null column entries are dropped, while an item or column without a title keeps a null
     * title.
     */
    private fun toEntity(content: MenuTitleModel?): MenuTitleEntity? {
        return content?.let {
            MenuTitleEntity(
                type = it.type,
                data = linkMapper.toEntity(it.data)
            )
        }
    }
}
