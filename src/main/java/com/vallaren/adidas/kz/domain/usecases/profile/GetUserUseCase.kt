/*
 * Contract for loading the current user, wrapped in ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

interface GetUserUseCase {
    suspend fun call(): ResultWrapper<UserEntity>
}
