/*
 * Pairs a nullable TokenEntity and a nullable phone number; neither has a default, so each must be
 * passed.
 */
package com.vallaren.adidas.kz.navigation.args

import com.vallaren.adidas.kz.domain.entities.token.TokenEntity

data class SignUpPhoneArgs(
    val token: TokenEntity?,
    val phoneNumber: String?,
)
