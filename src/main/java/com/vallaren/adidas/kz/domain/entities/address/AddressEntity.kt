package com.vallaren.adidas.kz.domain.entities.address

/**
 * A saved delivery address with its receiver. Every field is nullable and defaults to null.
 */
data class AddressEntity(
    val id: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val phoneNumber: String? = null,
    val isMain: Boolean? = null,
    val cityId: String? = null,
    val cityTitle: String? = null,
    val cityRefId: String? = null,
    val cityType: String? = null,
    val deliveryTypeId: String? = null,
    val deliveryTypeTitle: String? = null,
    val streetId: String? = null,
    val streetTitle: String? = null,
    val streetType: String? = null,
    val buildingNumber: String? = null,
    val apartment: String? = null
) {
    /**
     * Last, first and middle name; null or empty parts are skipped, so all missing gives "".
     */
    val fullName: String
        get() = listOf(lastName, firstName, middleName)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ")

    /**
     * City, then street with building number, then apartment, joined by ", ". Null or empty parts
     * are skipped: ("м.", "Алматы", "вул.", "Абая", "5", null) gives "м. Алматы, вул. Абая 5".
     */
    val fullDescription: String
        get() {
            val city = listOf(cityType, cityTitle)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" ")
            val street = listOf(streetType, streetTitle, buildingNumber)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" ")
            return listOf(city, street, apartment ?: "")
                .filter { it.isNotEmpty() }
                .joinToString(", ")
        }
}
