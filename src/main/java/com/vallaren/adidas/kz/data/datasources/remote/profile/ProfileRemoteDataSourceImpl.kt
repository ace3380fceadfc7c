/*
 * Performs the account actions and reads for the signed-in profile. Each method gives
 * apiService.call a service class, an identity converter `{ it }` and one request lambda, so the
 * model the service answers with is returned unchanged. No state is shared between the calls, and
 * they may run in any order.
 */
package com.vallaren.adidas.kz.data.datasources.remote.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.profile.BonusModel
import com.vallaren.adidas.kz.data.models.profile.SubscriptionModel
import com.vallaren.adidas.kz.data.models.profile.UserModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.bonus.BonusService
import com.vallaren.adidas.kz.data.services.profile.ProfileService
import com.vallaren.adidas.kz.data.services.profile.PushTokenBody
import com.vallaren.adidas.kz.data.services.profile.SubscribeBody
import javax.inject.Inject

/**
 * Each method runs one ProfileService (or BonusService) call through apiService.
 */
class ProfileRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : ProfileRemoteDataSource {

    override suspend fun logout(): ResultWrapper<EmptyModel> =
        apiService.call(ProfileService::class.java, { it }, { it.logout() })

    override suspend fun deleteProfile(): ResultWrapper<EmptyModel> =
        apiService.call(ProfileService::class.java, { it }, { it.deleteProfile() })

    /**
     * The Boolean is wrapped in SubscribeBody, and the answer is a SubscriptionModel rather than
     * EmptyModel.
     */
    override suspend fun subscribe(flag: Boolean): ResultWrapper<SubscriptionModel> =
        apiService.call(ProfileService::class.java, { it }, { it.subscribe(SubscribeBody(flag)) })

    /**
     * A null token is still wrapped in PushTokenBody and sent; nothing here skips the request.
     */
    override suspend fun savePushToken(token: String?): ResultWrapper<EmptyModel> =
        apiService.call(ProfileService::class.java, { it }, { it.savePushToken(PushTokenBody(token)) })

    /**
     * getBonus is the one method built on BonusService.
     */
    override suspend fun getBonus(): ResultWrapper<BonusModel> =
        apiService.call(BonusService::class.java, { it }, { it.getBonus() })

    override suspend fun getUser(): ResultWrapper<UserModel> =
        apiService.call(ProfileService::class.java, { it }, { it.getUser() })
}
