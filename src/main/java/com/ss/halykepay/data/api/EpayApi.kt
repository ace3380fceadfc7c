package com.ss.halykepay.data.api

import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.PaymentRequest
import com.ss.halykepay.data.model.PaymentStatus
import com.ss.halykepay.data.model.TokenResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The payment gateway: a token for the merchant's client credentials, then a card payment and its
 * status, both with that token. A failed call answers ErrorResponseBody.
 */
interface EpayApi {

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun token(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("terminal") terminal: String
    ): TokenResponse

    @POST("payments")
    suspend fun pay(@Header("Authorization") authorization: String, @Body payment: PaymentRequest): PaymentStatus

    @GET("payments/{id}")
    suspend fun status(@Header("Authorization") authorization: String, @Path("id") id: String): PaymentStatus

    companion object {
        /** A system property holding a gateway base URL to call instead of the build type's host. */
        const val GATEWAY_URL_SETTING = "epay.gateway.url"

        fun create(buildType: BuildType): EpayApi =
            Retrofit.Builder()
                .baseUrl(System.getProperty(GATEWAY_URL_SETTING) ?: buildType.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EpayApi::class.java)
    }
}
