package com.vallaren.adidas.kz.domain.usecases.profile

/**
 * The push token as the messaging SDK hands it over; it may be null.
 */
data class PushTokenParams(
    val token: String?
)
