/*
 * Holds the recipient's name parts, email and phone for an order, each nullable.
 */
package com.vallaren.adidas.kz.data.models.order

data class DeliveryReceiverModel(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val email: String?,
    val phoneNumber: String?
)
