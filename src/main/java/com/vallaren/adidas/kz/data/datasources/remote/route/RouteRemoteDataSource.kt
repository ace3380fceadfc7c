/*
 * Contract for fetching a RouteModel by URL, with the outcome wrapped in ResultWrapper.
 */
package com.vallaren.adidas.kz.data.datasources.remote.route

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.route.RouteModel

interface RouteRemoteDataSource {
    suspend fun fetchRoute(routeUrl: String): ResultWrapper<RouteModel>
}
