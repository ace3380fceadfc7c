/*
 * Declares the Retrofit GET request for app-update data, whose answer is read as an
 * AppUpdateModel.
 */
package com.vallaren.adidas.kz.data.services.appUpdate

import com.vallaren.adidas.kz.data.models.appUpdate.AppUpdateModel
import retrofit2.Response
import retrofit2.http.GET

interface AppUpdateService {

    @GET("app-update")
    suspend fun fetchAppUpdate(): Response<AppUpdateModel>
}
