/*
 * Maps a nullable CustomerModel to a CustomerEntity, copying the name, email, phone and user id
 * fields directly and passing the loyalty part through the injected LoyaltyMapper; UserMapper uses
 * it for the customer inside a user document.
 */
package com.vallaren.adidas.kz.data.mappers.profile

import com.vallaren.adidas.kz.data.models.profile.CustomerModel
import com.vallaren.adidas.kz.domain.entities.profile.CustomerEntity

import javax.inject.Inject

/**
 * Класс мапера данных покупателя
 */
class CustomerMapper @Inject constructor(
    val loyaltyMapper: LoyaltyMapper
) {

    fun toEntity(content: CustomerModel?): CustomerEntity? {
        return content?.let {
            // Arguments are positional, so their order has to follow the CustomerEntity
            // constructor's parameter order, with loyalty before userId.
            CustomerEntity(
                content.firstName,
                content.lastName,
                content.email,
                content.middleName,
                content.phoneNumber,
                loyaltyMapper.toEntity(content.loyalty),
                content.userId
            )
        }
    }
}
