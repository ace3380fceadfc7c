package com.vallaren.adidas.kz.data.services.profile

/**
 * The property name is the body key; a null token is left out of the body.
 */
data class PushTokenBody(val token: String?)
