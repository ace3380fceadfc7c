/*
 * Groups five nullable checkout credential strings for the merchant, the terminal and the user
 * login.
 */
package com.vallaren.adidas.kz.data.models.order

data class CheckoutCredentialsModel(
    val merchantId: String?,
    val merchantSecret: String?,
    val terminalId: String?,
    val username: String?,
    val password: String?
)
