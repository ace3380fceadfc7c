/*
 * Implements FetchRouteUseCase by delegating to an injected RouteRepository and returning its
 * ResultWrapper unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.route

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity
import com.vallaren.adidas.kz.domain.repositories.RouteRepository
import javax.inject.Inject

class FetchRouteUseCaseImpl @Inject constructor(
    private val repository: RouteRepository
) : FetchRouteUseCase {

    /**
     * Only the URL is unpacked and forwarded; success and failure come back exactly as the
     * repository built them.
     */
    override suspend fun call(params: FetchRouteParams): ResultWrapper<RouteEntity> {
        return repository.fetchRoute(
            params.routeUrl
        )
    }
}
