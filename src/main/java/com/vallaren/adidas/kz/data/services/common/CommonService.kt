package com.vallaren.adidas.kz.data.services.common

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CommonService {

    /**
     * Any address: a relative one is resolved against the API's base URL.
     */
    @GET
    suspend fun request(@Url url: String): Response<ResponseBody>

}
