/*
 * Pairs a nullable TokenEntity with a non-null phone number string; neither has a default.
 */
package com.vallaren.adidas.kz.navigation.args

import com.vallaren.adidas.kz.domain.entities.token.TokenEntity

data class SignInPhoneArgs(
    val token: TokenEntity?,
    val phoneNumber: String
)
