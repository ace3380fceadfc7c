package com.vallaren.adidas.kz.data.services.route

import com.vallaren.adidas.kz.data.models.route.RouteModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RouteService {

    /**
     * Tells what kind of page a site address is (main, landing, plp, pdp) and which widgets it is
     * built of. routeUrl is the address's path with its query, e.g. "/men/shoes?sizes=41".
     */
    @GET("route")
    suspend fun fetchRoute(@Query("url") routeUrl: String): Response<RouteModel>

}
