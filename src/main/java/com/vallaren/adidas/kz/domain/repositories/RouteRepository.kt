/*
 * Resolves a route URL to a RouteEntity, and a successful result may still hold null.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity

interface RouteRepository {
    suspend fun fetchRoute(routeUrl: String): ResultWrapper<RouteEntity?>
}
