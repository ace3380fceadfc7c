/*
 * Declares one suspend call that loads the remote config as an AppUpdateEntity.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppUpdateEntity

interface RemoteConfigRepository {
    suspend fun getRemoteConfig(): ResultWrapper<AppUpdateEntity>
}
