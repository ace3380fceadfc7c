/*
 * Turns a nullable SubscriptionModel into a SubscriptionEntity that carries just the success flag
 * of a subscription result; a null model maps to null.
 */
package com.vallaren.adidas.kz.data.mappers.profile

import com.vallaren.adidas.kz.data.models.profile.SubscriptionModel
import com.vallaren.adidas.kz.domain.entities.profile.SubscriptionEntity

import javax.inject.Inject

/**
 * Класс мапера результата подписки
 */
class SubscriptionMapper @Inject constructor() {

    fun toEntity(content: SubscriptionModel?): SubscriptionEntity? {
        return content?.let {
            SubscriptionEntity(
                content.success
            )
        }
    }
}
