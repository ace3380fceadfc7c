/*
 * Converts a nullable address model from the data layer into the domain address entity, field by
 * field under the same names, so a null model becomes a null entity.
 */
package com.vallaren.adidas.kz.data.mappers.address

import com.vallaren.adidas.kz.data.models.address.AddressModel
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import javax.inject.Inject

class AddressMapper @Inject constructor() {

    /**
     * Returns null when content is null. Otherwise all seventeen fields are passed across
     * unchanged, with no defaults, validation or reformatting applied on the way.
     */
    fun toEntity(content: AddressModel?): AddressEntity? {
        return content?.let {
            AddressEntity(
                id = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                middleName = it.middleName,
                phoneNumber = it.phoneNumber,
                isMain = it.isMain,
                cityId = it.cityId,
                cityTitle = it.cityTitle,
                cityRefId = it.cityRefId,
                cityType = it.cityType,
                deliveryTypeId = it.deliveryTypeId,
                deliveryTypeTitle = it.deliveryTypeTitle,
                streetId = it.streetId,
                streetTitle = it.streetTitle,
                streetType = it.streetType,
                buildingNumber = it.buildingNumber,
                apartment = it.apartment
            )
        }
    }
}
