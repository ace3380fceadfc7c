/*
 * Declares profile calls: log out, delete the profile, toggle a subscription, save a push token,
 * and load the user's bonus and user data.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity
import com.vallaren.adidas.kz.domain.entities.profile.SubscriptionEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

interface ProfileRepository {

    suspend fun logout(): ResultWrapper<EmptyEntity>
    suspend fun deleteProfile(): ResultWrapper<EmptyEntity>

    suspend fun subscribe(flag: Boolean): ResultWrapper<SubscriptionEntity>
    /**
     * The token is nullable, so null can be passed on to the implementation.
     */
    suspend fun savePushToken(token: String?): ResultWrapper<EmptyEntity>

    suspend fun getBonus(): ResultWrapper<BonusEntity>
    suspend fun getUser(): ResultWrapper<UserEntity>
}
