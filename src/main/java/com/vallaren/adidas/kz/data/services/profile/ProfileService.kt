package com.vallaren.adidas.kz.data.services.profile

import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.profile.SubscriptionModel
import com.vallaren.adidas.kz.data.models.profile.UserModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The account of the API key the request carries; without a signed-in key the account is a guest.
 */
interface ProfileService {

    @GET("account")
    suspend fun getUser(): Response<UserModel>

    @POST("account/logout")
    suspend fun logout(): Response<EmptyModel>

    @POST("account/delete")
    suspend fun deleteProfile(): Response<EmptyModel>

    @POST("account/subscribe")
    suspend fun subscribe(@Body body: SubscribeBody): Response<SubscriptionModel>

    @POST("account/push-token")
    suspend fun savePushToken(@Body body: PushTokenBody): Response<EmptyModel>

}
