package com.vallaren.adidas.kz.domain.entities.profile

/**
 * The mapper passes the six values by position, so their order must stay as it is.
 */
data class BonusEntity(
    val tierId: String? = null,
    val totalPoints: Int? = null,
    val nextLevelCompletionPercentage: Int? = null,
    val remainingDays: Int? = null,
    val nextLevelPoints: Int? = null,
    val pointsExpiredDate: String? = null
)
