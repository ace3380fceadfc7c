/*
 * Pairs a mutable list of streets with the block stored under the "_meta" key.
 */
package com.vallaren.adidas.kz.data.models.delivery

import com.google.gson.annotations.SerializedName
import com.vallaren.adidas.kz.data.models.counts.CountsModel

data class StreetModel(
    val data: MutableList<StreetItemModel>?,
    @SerializedName("_meta")
    val meta: CountsModel?
)
