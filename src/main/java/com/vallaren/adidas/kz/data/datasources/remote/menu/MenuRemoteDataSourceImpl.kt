/*
 * Loads the menu with one MenuService request through apiService.call. The identity converter `{
 * it }` returns the MenuModel unchanged; MenuMapper turns it into an entity later.
 */
package com.vallaren.adidas.kz.data.datasources.remote.menu

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.menu.MenuModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.menu.MenuService
import javax.inject.Inject

class MenuRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    MenuRemoteDataSource {
    override suspend fun fetchMenu(): ResultWrapper<MenuModel> =
        apiService.call(MenuService::class.java, { it }, { it.fetchMenu() })
}
