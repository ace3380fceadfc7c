/*
 * Holds a delivery address as nullable strings, covering city, delivery type, street, building,
 * apartment, warehouse and delivery cost.
 */
package com.vallaren.adidas.kz.data.models.order

/**
 * Cost and its label are both kept as text, so any arithmetic needs parsing first.
 */
data class DeliveryAddressModel(
    val cityId: String?,
    val cityRefId: String?,
    val cityTitle: String?,
    val cityType: String?,
    val deliveryTypeTitle: String?,
    val deliveryTypeId: String?,
    val streetId: String?,
    val streetTitle: String?,
    val streetType: String?,
    val buildingNumber: String?,
    val apartment: String?,
    val warehouseTitle: String?,
    val warehouseAddress: String?,
    val warehouseNumber: String?,
    val warehouseId: String?,
    val deliveryCost: String?,
    val deliveryCostLabel: String?
)
