/*
 * Pairs a token with a phone number; both fields are nullable.
 */
package com.vallaren.adidas.kz.data.models.token

data class TokenModel(
    val token: String?,
    val phoneNumber: String?
)
