package com.vallaren.adidas.kz.data.services.widgets

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WidgetsService {

    /**
     * ids is a comma-separated list of widget ids. The answer is one JSON object keyed by widget
     * id, each value shaped by its widget's name, so it comes back raw for WidgetsConvertor.
     */
    @GET("widgets")
    suspend fun fetchWidgets(@Query("ids") ids: String): Response<ResponseBody>

}
