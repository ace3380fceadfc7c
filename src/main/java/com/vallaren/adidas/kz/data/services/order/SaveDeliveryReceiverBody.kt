package com.vallaren.adidas.kz.data.services.order

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the wire keys, as in SaveDeliveryAddressBody.
 */
data class SaveDeliveryReceiverBody(
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("phone_number") val phoneNumber: String,
)
