/*
 * Holds a delivery destination as optional city, street, warehouse and cost strings, and builds a
 * one-line street address.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class DeliveryAddressEntity(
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
    val deliveryCostLabel: String?,
) {
    fun fullStreet(): String {
        // Drops null or empty parts and joins the rest with spaces in this order, so type "st",
        // title "Abay", building "10" and no apartment give "st Abay 10"; all missing gives an
        // empty string.
        return listOf(streetType, streetTitle, buildingNumber, apartment)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ", transform = { it ?: "" })
    }
}
