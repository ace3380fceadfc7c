package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * The merchant's terminal and the client credentials the gateway issues its token for. Travels to
 * EpayActivity as an intent extra, hence Serializable.
 */
data class AuthConfig(
    val merchantId: String,
    val merchantName: String,
    val clientId: String,
    val clientSecret: String
) : Serializable
