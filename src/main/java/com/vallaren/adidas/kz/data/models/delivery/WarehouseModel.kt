package com.vallaren.adidas.kz.data.models.delivery

import com.google.gson.annotations.SerializedName
import com.vallaren.adidas.kz.data.models.counts.CountsModel

/**
 * Uses the list-plus-"_meta" shape of CitiesModel. Both parts may be null.
 */
data class WarehouseModel(
    val data: MutableList<WarehouseItemModel>?,
    @SerializedName("_meta")
    val meta: CountsModel?
)
