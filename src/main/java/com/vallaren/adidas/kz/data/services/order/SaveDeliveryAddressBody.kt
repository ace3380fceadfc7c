/*
 * Request body for saving a delivery address; SerializedName maps each property to a snake_case
 * key, so cityId is sent as city_map_id.
 */
package com.vallaren.adidas.kz.data.services.order

import com.google.gson.annotations.SerializedName

data class SaveDeliveryAddressBody(
    @SerializedName("city_map_id") val cityId: String,
    @SerializedName("city_ref_id") val cityRefId: String,
    @SerializedName("delivery_type_id") val deliveryTypeId: String,
    @SerializedName("street_id") val streetId: String,
    @SerializedName("building_number") val buildingNumber: String,
)
