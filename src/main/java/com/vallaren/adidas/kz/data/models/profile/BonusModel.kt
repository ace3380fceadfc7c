package com.vallaren.adidas.kz.data.models.profile

/**
 * The loyalty status. Every field is nullable; the expiry date stays a plain string.
 */
data class BonusModel(
    val tierId: String?,
    val totalPoints: Int?,
    val nextLevelCompletionPercentage: Int?,
    val remainingDays: Int?,
    val nextLevelPoints: Int?,
    val pointsExpiredDate: String?
)
