package com.vallaren.adidas.kz.domain.entities.profile

/**
 * A null success means the answer lacked the flag, not that it failed.
 */
data class SubscriptionEntity(
    val success: Boolean? = null
)
