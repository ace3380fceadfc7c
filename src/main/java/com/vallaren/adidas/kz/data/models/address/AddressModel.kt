package com.vallaren.adidas.kz.data.models.address

/**
 * A saved address. Every field is nullable; ids are strings except the address id itself.
 */
data class AddressModel(
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phoneNumber: String?,
    val isMain: Boolean?,
    val cityId: String?,
    val cityTitle: String?,
    val cityRefId: String?,
    val cityType: String?,
    val deliveryTypeId: String?,
    val deliveryTypeTitle: String?,
    val streetId: String?,
    val streetTitle: String?,
    val streetType: String?,
    val buildingNumber: String?,
    val apartment: String?
)
