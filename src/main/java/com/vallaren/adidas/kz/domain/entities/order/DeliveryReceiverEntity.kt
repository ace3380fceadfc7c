/*
 * Holds an order recipient's optional name and contact fields.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class DeliveryReceiverEntity(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val email: String?,
    val phoneNumber: String?
) {
    fun fullOrderName(): String {
        // Puts last name before first name and skips any that is null or empty, so both missing
        // gives an empty string.
        return listOf(lastName, firstName)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ", transform = { it ?: "" })
    }
}
