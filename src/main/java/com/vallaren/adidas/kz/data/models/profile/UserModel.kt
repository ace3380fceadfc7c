package com.vallaren.adidas.kz.data.models.profile

/**
 * A null isGuest means the flag was absent, not false. customer may be null for guests.
 */
data class UserModel(
    val isGuest: Boolean?,
    val isSubscribed: Boolean?,
    val customer: CustomerModel?
)
