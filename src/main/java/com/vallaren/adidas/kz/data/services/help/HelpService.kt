/*
 * Retrofit endpoint that fetches the help entries as a list of HelpItemModel.
 */
package com.vallaren.adidas.kz.data.services.help

import com.vallaren.adidas.kz.data.models.help.HelpItemModel
import retrofit2.Response
import retrofit2.http.GET

interface HelpService {

    @GET("help")
    suspend fun fetchHelp(): Response<List<HelpItemModel>>

}
