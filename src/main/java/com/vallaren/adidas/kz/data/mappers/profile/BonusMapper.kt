/*
 * Copies a nullable BonusModel's tier, total points, next-level completion percentage, remaining
 * days, next-level points and points expiry date into a BonusEntity, field for field, with no
 * conversion.
 */
package com.vallaren.adidas.kz.data.mappers.profile

import com.vallaren.adidas.kz.data.models.profile.BonusModel
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity

import javax.inject.Inject

/**
 * Класс мапера бонусов профиля
 */
class BonusMapper @Inject constructor() {

    /**
     * Returns null for null content.
     */
    fun toEntity(content: BonusModel?): BonusEntity? {
        return content?.let {
            BonusEntity(
                content.tierId,
                content.totalPoints,
                content.nextLevelCompletionPercentage,
                content.remainingDays,
                content.nextLevelPoints,
                content.pointsExpiredDate
            )
        }
    }
}
