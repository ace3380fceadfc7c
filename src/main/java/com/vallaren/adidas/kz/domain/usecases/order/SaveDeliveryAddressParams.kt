/*
 * City, city reference, delivery type and street ids plus the building number, all as text.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class SaveDeliveryAddressParams(
    val cityId: String,
    val cityRefId: String,
    val deliveryTypeId: String,
    val streetId: String,
    val buildingNumber: String
)
