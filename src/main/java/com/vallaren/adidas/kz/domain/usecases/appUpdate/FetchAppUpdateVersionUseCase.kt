package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppUpdateEntity

/**
 * The app versions that the API announces.
 */
fun interface FetchAppUpdateVersionUseCase {
    suspend fun call(): ResultWrapper<AppUpdateEntity>
}
