package com.vallaren.adidas.kz.data.models.profile

/**
 * A null success means the flag was absent, not false.
 */
data class SubscriptionModel(
    val success: Boolean?
)
