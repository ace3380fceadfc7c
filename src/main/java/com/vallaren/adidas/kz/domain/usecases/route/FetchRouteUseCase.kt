/*
 * Declares one suspending call that turns FetchRouteParams into a RouteEntity wrapped in
 * ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.route

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity

interface FetchRouteUseCase {
    suspend fun call(params: FetchRouteParams): ResultWrapper<RouteEntity>
}
