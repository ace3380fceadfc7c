/*
 * Retrofit endpoints that post a prepared RequestBody to a form, either by form type against the
 * base URL or by action to an absolute URL.
 */
package com.vallaren.adidas.kz.data.services.forms

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FormsService {

    /**
     * formType is URL-encoded, so any slash in it is escaped; a null id leaves out the id
     * parameter.
     */
    @POST("form/{formType}")
    suspend fun fetchForm(
        @Path("formType") formType: String,
        @Query("id") id: Int?,
        @Body body: RequestBody,
    ): Response<ResponseBody>

    /**
     * action is unencoded, so it may hold a multi-segment path.
     */
    @POST("https://mobile-api.example/v3/{action}")
    suspend fun saveForm(
        @Path("action", encoded = true) action: String,
        @Query("id") id: Int?,
        @Body body: RequestBody,
    ): Response<ResponseBody>

}
