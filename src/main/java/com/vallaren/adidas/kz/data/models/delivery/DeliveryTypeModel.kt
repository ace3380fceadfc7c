/*
 * Holds a mutable list of delivery options, with the "_meta" JSON key mapped to meta through
 * SerializedName.
 */
package com.vallaren.adidas.kz.data.models.delivery

import com.google.gson.annotations.SerializedName
import com.vallaren.adidas.kz.data.models.counts.CountsModel

data class DeliveryTypeModel(
    val data: MutableList<DeliveryTypeItemModel>?,
    @SerializedName("_meta")
    val meta: CountsModel?
)
