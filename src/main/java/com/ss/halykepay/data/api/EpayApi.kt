package com.ss.halykepay.data.api

import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.MasterPassCardDataRequest
import com.ss.halykepay.data.model.PaymentInfo
import com.ss.halykepay.data.model.PaymentRequest
import com.ss.halykepay.data.model.PaymentStatus
import com.ss.halykepay.data.model.PublicProfile
import com.ss.halykepay.data.model.RequestP2P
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
import retrofit2.http.Query

/**
 * The payment gateway: a token for the merchant's client credentials, then, with that token, the
 * merchant's profile and offers (Homebank cards, MasterPass card, Go!bonus balance, instalment
 * conditions), a card payment or transfer, its status and its autopayment subscription, and the
 * status of the instalment QR code's scan. A failed call answers ErrorResponseBody.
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

    @GET("terminals/{terminal}/public-profile")
    suspend fun publicProfile(@Header("Authorization") authorization: String, @Path("terminal") terminal: String): PublicProfile

    @GET("homebank/cards")
    suspend fun homebankCards(
        @Header("Authorization") authorization: String,
        @Query("homebankToken") homebankToken: String
    ): List<HalykBankCardsResponse>

    @POST("masterpass/card-data")
    suspend fun masterPassCardData(
        @Header("Authorization") authorization: String,
        @Body request: MasterPassCardDataRequest
    ): MasterPassCardData

    /** The Go!bonus balance of the card. */
    @POST("go-bonus")
    suspend fun goBonus(@Header("Authorization") authorization: String, @Body card: PaymentInfo): Double

    @GET("terminals/{terminal}/credit-conditions")
    suspend fun creditConditions(
        @Header("Authorization") authorization: String,
        @Path("terminal") terminal: String
    ): List<CreditConditionsResponseBody>

    /** A card-to-card transfer (P2P, AFT, OCT); it is processed as a payment, whose status follows. */
    @POST("transfers")
    suspend fun transfer(@Header("Authorization") authorization: String, @Body request: RequestP2P): PaymentStatus

    @FormUrlEncoded
    @POST("payments/{id}/autopayment")
    suspend fun subscribeToAutoPayment(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Field("frequency") frequency: String?
    ): PaymentStatus

    /** NEW until the payer scans the invoice's QR code in Homebank, then SCAN, IN_PROGRESS, ACCEPT or REJECT. */
    @GET("qr/{invoiceId}/status")
    suspend fun qrScanStatus(@Header("Authorization") authorization: String, @Path("invoiceId") invoiceId: String): String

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
