/*
 * Fetches the app-update data straight through the API service, with no remote data source in
 * between, and maps it into an AppUpdateEntity.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.mappers.appUpdate.AppUpdateMapper
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.appUpdate.AppUpdateService
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppUpdateEntity
import com.vallaren.adidas.kz.domain.repositories.RemoteConfigRepository
import javax.inject.Inject

/**
 * The remote config is the app-update announcement that the API serves.
 */
class RemoteConfigRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val appUpdateMapper: AppUpdateMapper
) : RemoteConfigRepository {

    override suspend fun getRemoteConfig(): ResultWrapper<AppUpdateEntity> {
        // The middle lambda returns its argument unchanged; the last one is the request made on
        // the service.
        val wrapper = apiService.call(AppUpdateService::class.java, { it }, { it.fetchAppUpdate() })
        return ResultWrapper(appUpdateMapper.toEntity(wrapper.data), wrapper.error)
    }
}
