package com.vallaren.adidas.kz.domain.usecases.profile

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class GetCachedUserUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : GetCachedUserUseCase {

    /**
     * The preferences never store a null user, so the non-null view of the same LiveData holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): LiveData<UserEntity> {
        return preferencesRepository.user as LiveData<UserEntity>
    }
}
