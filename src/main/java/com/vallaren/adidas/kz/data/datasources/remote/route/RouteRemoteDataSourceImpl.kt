/*
 * Serves the route contract by delegating each request to ApiService with the RouteService class.
 */
package com.vallaren.adidas.kz.data.datasources.remote.route

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.route.RouteModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.route.RouteService
import javax.inject.Inject

class RouteRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    RouteRemoteDataSource {
    /**
     * The lambda { it } hands its argument back unchanged, and the last lambda forwards routeUrl
     * to RouteService.fetchRoute.
     */
    override suspend fun fetchRoute(routeUrl: String): ResultWrapper<RouteModel> =
        apiService.call(RouteService::class.java, { it }, { it.fetchRoute(routeUrl) })
}
