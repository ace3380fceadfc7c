package com.vallaren.adidas.kz.domain.entities.profile

/**
 * The mapper passes the three values by position. Only isGuest == false counts as a signed-in
 * customer; null does not.
 */
data class UserEntity(
    val isGuest: Boolean? = null,
    val isSubscribed: Boolean? = null,
    val customer: CustomerEntity? = null
)
