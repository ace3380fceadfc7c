package com.vallaren.adidas.kz.domain.entities.checkout

import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity

/**
 * The delivery choices made during checkout, changed in place through the update functions.
 * CheckoutEntity() is the state with nothing chosen.
 */
data class CheckoutEntity(
    var city: CityItemEntity? = null,
    var deliveryType: DeliveryTypeItemEntity? = null,
    var street: StreetItemEntity? = null,
    var warehouse: WarehouseItemEntity? = null,
    /** The signed-in user's saved address picked for a courier delivery. */
    var address: AddressEntity? = null
) {
    /**
     * A different city (by id) drops the delivery type, street and warehouse, which belong to the
     * old city. Setting the same city again keeps them.
     */
    fun updateCity(value: CityItemEntity?) {
        if (city?.id != value?.id) {
            deliveryType = null
            street = null
            warehouse = null
        }
        city = value
    }

    /**
     * A different delivery type (by uuid) drops the street and warehouse chosen for the old one.
     */
    fun updateDeliveryType(value: DeliveryTypeItemEntity?) {
        if (deliveryType?.uuid != value?.uuid) {
            street = null
            warehouse = null
        }
        deliveryType = value
    }

    fun updateStreet(value: StreetItemEntity?) {
        street = value
    }

    fun updateWarehouse(value: WarehouseItemEntity?) {
        warehouse = value
    }

    fun updateAddress(value: AddressEntity?) {
        address = value
    }
}
