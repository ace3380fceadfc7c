package com.vallaren.adidas.kz.domain.usecases.profile

/**
 * true subscribes the user to the mailings, false unsubscribes.
 */
data class SubscribeParams(
    val flag: Boolean
)
