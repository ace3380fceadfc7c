/*
 * Wraps the account calls of the remote source and keeps the device's sign-in state in the
 * preferences in step with them. getUser caches each mapped user. logout always clears the local
 * sign-in, while deleteProfile clears it only when the source reports no error. The subscription,
 * push-token and bonus calls only map their answers or reduce them to an EmptyEntity.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.profile.ProfileRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.profile.BonusMapper
import com.vallaren.adidas.kz.data.mappers.profile.SubscriptionMapper
import com.vallaren.adidas.kz.data.mappers.profile.UserMapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity
import com.vallaren.adidas.kz.domain.entities.profile.SubscriptionEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

/**
 * The fetched user is cached in the preferences. Logging out, and a deleted profile, end the
 * signed-in state on this device: the API key, the logged flag and the cached user.
 */
class ProfileRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProfileRemoteDataSource,
    private val preferencesRepository: PreferencesRepository,
    private val userMapper: UserMapper,
    private val bonusMapper: BonusMapper,
    private val subscriptionMapper: SubscriptionMapper
) : ProfileRepository {

    /**
     * The device is signed out even when the server could not end the session.
     */
    override suspend fun logout(): ResultWrapper<EmptyEntity> {
        val wrapper = remoteDataSource.logout()
        clearSignedInUser()
        return ResultWrapper(wrapper.data.toEmptyEntity(), wrapper.error)
    }

    override suspend fun deleteProfile(): ResultWrapper<EmptyEntity> {
        val wrapper = remoteDataSource.deleteProfile()
        // On any error the device stays signed in, with its key and cached user as they were.
        if (wrapper.error == null) clearSignedInUser()
        return ResultWrapper(wrapper.data.toEmptyEntity(), wrapper.error)
    }

    override suspend fun subscribe(flag: Boolean): ResultWrapper<SubscriptionEntity> {
        val wrapper = remoteDataSource.subscribe(flag)
        return ResultWrapper(subscriptionMapper.toEntity(wrapper.data), wrapper.error)
    }

    /**
     * A null token is passed on unchanged, and the result shows only success or error.
     */
    override suspend fun savePushToken(token: String?): ResultWrapper<EmptyEntity> {
        val wrapper = remoteDataSource.savePushToken(token)
        return ResultWrapper(wrapper.data.toEmptyEntity(), wrapper.error)
    }

    override suspend fun getBonus(): ResultWrapper<BonusEntity> {
        val wrapper = remoteDataSource.getBonus()
        return ResultWrapper(bonusMapper.toEntity(wrapper.data), wrapper.error)
    }

    override suspend fun getUser(): ResultWrapper<UserEntity> {
        val wrapper = remoteDataSource.getUser()
        val user = userMapper.toEntity(wrapper.data)
        // Only a mapped, non-null user is saved, so on error the user cached earlier remains.
        user?.let { preferencesRepository.saveUser(it) }
        return ResultWrapper(user, wrapper.error)
    }

    /**
     * The preferences keep no null user, so an empty one stands for "nobody".
     */
    private fun clearSignedInUser() {
        // PreferencesRepositoryImpl stores a null key as an empty string.
        preferencesRepository.xApiKey = null
        preferencesRepository.saveLoggedUser(false)
        preferencesRepository.saveUser(UserEntity())
    }

    /**
     * Only presence counts: any body becomes an EmptyEntity, and a null body stays null.
     */
    private fun EmptyModel?.toEmptyEntity(): EmptyEntity? = this?.let { EmptyEntity() }
}
