package com.vallaren.adidas.kz.data.services.profile

/**
 * The property name is the body key.
 */
data class SubscribeBody(val flag: Boolean)
