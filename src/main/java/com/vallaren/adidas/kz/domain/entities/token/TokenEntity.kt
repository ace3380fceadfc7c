/*
 * Pairs a token with a phone number; either field may be null.
 */
package com.vallaren.adidas.kz.domain.entities.token

data class TokenEntity(
    val token: String?,
    val phoneNumber: String?
)
