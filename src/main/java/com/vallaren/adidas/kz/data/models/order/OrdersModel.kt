/*
 * Wraps a list of orders with the counts object, which Gson reads from the "_meta" key.
 */
package com.vallaren.adidas.kz.data.models.order

import com.google.gson.annotations.SerializedName
import com.vallaren.adidas.kz.data.models.counts.CountsModel

data class OrdersModel(
    val items: List<OrderModel>?,
    @SerializedName("_meta")
    val meta: CountsModel?
)
