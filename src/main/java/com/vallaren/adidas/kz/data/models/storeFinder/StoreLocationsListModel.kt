package com.vallaren.adidas.kz.data.models.storeFinder

import com.google.gson.annotations.SerializedName
import com.vallaren.adidas.kz.data.models.counts.CountsModel

/**
 * One page of stores, nearest first. Gson fills meta from the JSON "_meta" key.
 */
data class StoreLocationsListModel(
    val data: List<StoreLocationModel>?,
    @SerializedName("_meta")
    val meta: CountsModel?
)
