/*
 * Converts a delivery address model into its domain entity. Each city, street, building,
 * warehouse, delivery type and cost value passed to the entity is taken from the model field of
 * the same name, without validation or conversion.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.DeliveryAddressModel
import com.vallaren.adidas.kz.domain.entities.order.DeliveryAddressEntity
import javax.inject.Inject

class DeliveryAddressMapper @Inject constructor() {

    fun toEntity(content: DeliveryAddressModel?): DeliveryAddressEntity? {
        // Returns null for a null model, so OrderMapper and PreOrderMapper get a null
        // deliveryAddress rather than a partly empty one.
        return content?.let {
            // A new field reaches the entity only if a line for it is added here, because nothing
            // copies fields automatically.
            DeliveryAddressEntity(
                cityId = content.cityId,
                cityRefId = content.cityRefId,
                cityTitle = content.cityTitle,
                cityType = content.cityType,
                deliveryTypeTitle = content.deliveryTypeTitle,
                deliveryTypeId = content.deliveryTypeId,
                streetId = content.streetId,
                streetTitle = content.streetTitle,
                streetType = content.streetType,
                buildingNumber = content.buildingNumber,
                apartment = content.apartment,
                warehouseTitle = content.warehouseTitle,
                warehouseAddress = content.warehouseAddress,
                warehouseNumber = content.warehouseNumber,
                warehouseId = content.warehouseId,
                deliveryCost = content.deliveryCost,
                deliveryCostLabel = content.deliveryCostLabel
            )
        }
    }
}
