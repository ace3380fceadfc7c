/*
 * Declares one suspend call that loads the menu as a MenuModel inside a ResultWrapper.
 */
package com.vallaren.adidas.kz.data.datasources.remote.menu

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.menu.MenuModel

interface MenuRemoteDataSource {
    suspend fun fetchMenu(): ResultWrapper<MenuModel>
}
