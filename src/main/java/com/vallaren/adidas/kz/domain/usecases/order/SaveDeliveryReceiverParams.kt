/*
 * Contact details of the person who receives the order, all as text.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class SaveDeliveryReceiverParams(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
