/*
 * Five nullable strings for checkout: merchant and terminal ids, merchant secret, username and
 * password.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class CheckoutCredentialsEntity(
    val merchantId: String?,
    val merchantSecret: String?,
    val terminalId: String?,
    val username: String?,
    val password: String?
)
