package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

class GetUserUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : GetUserUseCase {

    /**
     * The repository also caches the fetched user, which GetCachedUserUseCase then serves.
     */
    override suspend fun call(): ResultWrapper<UserEntity> {
        return repository.getUser()
    }
}
