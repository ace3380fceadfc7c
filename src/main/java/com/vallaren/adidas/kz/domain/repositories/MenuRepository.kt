/*
 * Declares one suspend call that loads the menu as a MenuEntity.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.menu.MenuEntity

interface MenuRepository {
    suspend fun fetchMenu(): ResultWrapper<MenuEntity>
}
