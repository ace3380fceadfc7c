/*
 * Maps a nullable UserModel to a UserEntity, copying the guest and subscription flags and handing
 * the customer part to CustomerMapper, which in turn uses LoyaltyMapper.
 */
package com.vallaren.adidas.kz.data.mappers.profile

import com.vallaren.adidas.kz.data.models.profile.UserModel
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

import javax.inject.Inject

/**
 * Класс мапера документа пользователя
 */
class UserMapper @Inject constructor(
    private val customerMapper: CustomerMapper
) {

    /**
     * A user whose customer is null still maps, with a null customer entity.
     */
    fun toEntity(content: UserModel?): UserEntity? {
        return content?.let {
            UserEntity(
                content.isGuest,
                content.isSubscribed,
                customerMapper.toEntity(content.customer)
            )
        }
    }
}
