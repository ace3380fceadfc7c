/*
 * Gets the announced versions from RemoteConfigRepository.getRemoteConfig and returns its result
 * unchanged. Unlike the other update use cases, it suspends and never touches
 * PreferencesRepository.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppUpdateEntity
import com.vallaren.adidas.kz.domain.repositories.RemoteConfigRepository
import javax.inject.Inject

class FetchAppUpdateVersionUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) : FetchAppUpdateVersionUseCase {

    override suspend fun call(): ResultWrapper<AppUpdateEntity> = remoteConfigRepository.getRemoteConfig()
}
