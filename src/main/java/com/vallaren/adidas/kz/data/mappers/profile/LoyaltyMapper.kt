/*
 * Maps a nullable LoyaltyModel to a LoyaltyEntity that holds only its qr value; CustomerMapper
 * calls it for the loyalty part of a customer, and null stays null.
 */
package com.vallaren.adidas.kz.data.mappers.profile

import com.vallaren.adidas.kz.data.models.profile.LoyaltyModel
import com.vallaren.adidas.kz.domain.entities.profile.LoyaltyEntity

import javax.inject.Inject

/**
 * Класс мапера программы лояльности
 */
class LoyaltyMapper @Inject constructor() {

    fun toEntity(content: LoyaltyModel?): LoyaltyEntity? {
        return content?.let {
            LoyaltyEntity(
                content.qr
            )
        }
    }
}
