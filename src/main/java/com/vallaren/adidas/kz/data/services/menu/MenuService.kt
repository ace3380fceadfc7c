/*
 * Retrofit endpoint that fetches the menu resource as a single MenuModel.
 */
package com.vallaren.adidas.kz.data.services.menu

import com.vallaren.adidas.kz.data.models.menu.MenuModel
import retrofit2.Response
import retrofit2.http.GET

interface MenuService {

    @GET("menu")
    suspend fun fetchMenu(): Response<MenuModel>

}
