/*
 * Declares the remote profile calls: logout, profile deletion, subscription switching, push token
 * saving, and reading the bonus and the user, each answering through ResultWrapper.
 */
package com.vallaren.adidas.kz.data.datasources.remote.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.profile.BonusModel
import com.vallaren.adidas.kz.data.models.profile.SubscriptionModel
import com.vallaren.adidas.kz.data.models.profile.UserModel

interface ProfileRemoteDataSource {
    suspend fun logout(): ResultWrapper<EmptyModel>
    suspend fun deleteProfile(): ResultWrapper<EmptyModel>
    suspend fun subscribe(flag: Boolean): ResultWrapper<SubscriptionModel>
    /**
     * The token is nullable, so callers may pass null.
     */
    suspend fun savePushToken(token: String?): ResultWrapper<EmptyModel>
    suspend fun getBonus(): ResultWrapper<BonusModel>
    suspend fun getUser(): ResultWrapper<UserModel>
}
