/*
 * Fetches a route by URL from the remote data source and turns the raw payload into a domain
 * RouteEntity, handing back the source's error unchanged so callers get a single result type.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.route.RouteRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.route.RouteMapper
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity
import com.vallaren.adidas.kz.domain.repositories.RouteRepository
import javax.inject.Inject

class RouteRepositoryImpl @Inject constructor(
    private val remoteDataSource: RouteRemoteDataSource,
    private val routeMapper: RouteMapper
): RouteRepository {

    override suspend fun fetchRoute(routeUrl: String): ResultWrapper<RouteEntity?> {
        // The mapper runs even when the call reports an error and receives whatever data came
        // back.
        val wrapper = remoteDataSource.fetchRoute(routeUrl)
        return ResultWrapper(
            routeMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
