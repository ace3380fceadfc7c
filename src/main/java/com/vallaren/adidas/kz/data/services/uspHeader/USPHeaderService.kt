/*
 * Retrofit endpoint for the USP header strip's items, whose JSON body is a bare array.
 */
package com.vallaren.adidas.kz.data.services.uspHeader

import com.vallaren.adidas.kz.data.models.uspHeader.USPHeaderItemModel
import retrofit2.Response
import retrofit2.http.GET

interface USPHeaderService {

    @GET("usp-header")
    suspend fun fetchUSPHeader(): Response<List<USPHeaderItemModel>>

}
