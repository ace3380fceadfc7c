package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * The gateway's access token for the merchant's client credentials.
 */
data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int
)
